/*
 * Serves as a flat, serializable view of a reply. Its fields are public and have getters but no
 * setters, so they are filled through the eight-argument constructor or by direct assignment; the
 * two user-info objects are private and have setters. Its date helpers repeat those of
 * CommentReply: getStrDate renders createtime as a full timestamp, and getFormatAddDate parses it
 * back for RelativeDateFormat.
 */
package com.calrenor.comment.model;

import com.calrenor.base.utils.DateUtils;
import com.calrenor.comment.Tools.RelativeDateFormat;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CommentReplyInfor implements Serializable  {
	
	private static final long serialVersionUID = 758914310241804222L;
	public String id;
	public String commentid;
	public String usercode;
	public String reply;
	public Long createtime;
	public String anvuser;
	public Integer state;
	public Integer praisecount;
	public Integer getState() {
		return state;
	}
	public Integer getPraisecount() {
		return praisecount;
	}
	public String getReply() {
		return reply;
	}
	public String getUsercode() {
		return usercode;
	}
	public String getCommentid() {
		return commentid;
	}
	public String getId() {
		return id;
	}
	public Long getCreatetime() {
		return createtime;
	}
	public String getAnvuser() {
		return anvuser;
	}
	public Object getAuserInfo() {
		return auserInfo;
	}

	public void setAuserInfo(Object auserInfo) {
		this.auserInfo = auserInfo;
	}
	private Object auserInfo;
	public Object getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(Object userInfo) {
		this.userInfo = userInfo;
	}
	private Object userInfo;
	public CommentReplyInfor(){}
	/**
	 * Fills every public field from its parameter; userInfo and auserInfo are not among them and
	 * stay null until set.
	 */
	public CommentReplyInfor(String id, String commentid, String usercode,
			String reply, Long createtime, String anvuser,
			Integer state,Integer praisecount)
			{
		this.id = id;
		this.commentid = commentid;
		this.createtime = createtime;
		this.anvuser = anvuser;
		this.reply = reply;
		this.usercode=usercode;
		this.state=state;
		this.praisecount=praisecount;
	}
	
	public String getStrDate(){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(DateUtils.longToDate(this.createtime));
	}
	
	public String getFormatAddDate(){
		String strDate = this.getStrDate();
		String formatAddDate = "";
		String format = "yyyy-MM-dd";
		// The string from getStrDate is 19 characters long, so the full pattern is always chosen
		// here.
		if (strDate.length()>10){
			format = "yyyy-MM-dd HH:mm:ss";
		}		
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		try {
			Date date = sdf.parse(strDate);
			formatAddDate = RelativeDateFormat.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return formatAddDate;
	}
	
}
