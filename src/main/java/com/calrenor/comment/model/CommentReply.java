/*
 * Carries one reply to a comment: its text, author, anvuser, state and a creation time held as a
 * Long. It also holds a praise count, isopen and isdelete flags, and two untyped user-info objects
 * that callers set. Equality and hashing use the id only. getFormatAddDate builds on getStrDate:
 * the time is rendered as a full timestamp string, parsed back, and handed to RelativeDateFormat
 * for display text.
 */
package com.calrenor.comment.model;

import com.calrenor.base.utils.DateUtils;
import com.calrenor.comment.Tools.RelativeDateFormat;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;

public class CommentReply implements Serializable {
	/** 序列化版本号 */
	private static final long serialVersionUID = 5454155825314635342L;

	/** 实体别名 */
	public static final String TABLE_ALIAS = "CommentReply";
	/** ID */
	public static final String ALIAS_ID = "ID";
	/** 评论ID */
	public static final String ALIAS_COMMENT_ID = "评论ID";
	/** 用户ID */
	public static final String ALIAS_USER_ID = "用户ID";
	/** 回复内容 */
	public static final String ALIAS_REPLY = "回复内容";
	/** 创建时间 */
	public static final String ALIAS_CREATETIME = "创建时间";
	public static final String ALIAS_ANVUSER = "anvuser";
	public static final String ALIAS_STATE = "state";

	/** ID */
	@Length(max = 36)
	private String id;
	/** 评论ID */
	@Length(max = 36)
	private String commentId;
	/** 用户ID */
	@Length(max = 20)
	private String userId;
	/** 回复内容 */
	@Length(max = 65535)
	private String reply;
	/** 创建时间 */
	private Long createtime;
	@Length(max = 50)
	private String anvuser;
	private Integer state;
	
	private Integer praisecount;
	
	private Integer isopen;
	private Integer isdelete;

    public Object getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(Object userInfo) {
		this.userInfo = userInfo;
	}

	/**
	 * Typed as Object, so any user representation can be attached; it is not part of toString,
	 * equals or hashCode.
	 */
	private Object userInfo;
	
	public Object getAuserInfo() {
		return auserInfo;
	}

	public void setAuserInfo(Object auserInfo) {
		this.auserInfo = auserInfo;
	}
	private Object auserInfo;

	public Integer getIsopen() {
		return isopen;
	}

	public void setIsopen(Integer isopen) {
		this.isopen = isopen;
	}

	public Integer getIsdelete() {
		return isdelete;
	}

	public void setIsdelete(Integer isdelete) {
		this.isdelete = isdelete;
	}

	public Integer getPraisecount() {
		return praisecount;
	}

	public void setPraisecount(Integer praisecount) {
		this.praisecount = praisecount;
	}

	public String getId() {
		return id;
	}
	public void setId(String value) {
		this.id=value;
	}
	
	public String getCommentId() {
		return commentId;
	}
	public void setCommentId(String value) {
		this.commentId=value;
	}
	
	public String getUserId() {
		return userId;
	}
	public void setUserId(String value) {
		this.userId=value;
	}
	
	public String getReply() {
		return reply;
	}
	public void setReply(String value) {
		this.reply=value;
	}
	
	public Long getCreatetime() {
		return createtime;
	}
	public void setCreatetime(Long value) {
		this.createtime=value;
	}
	
	public String getAnvuser() {
		return anvuser;
	}
	public void setAnvuser(String value) {
		this.anvuser=value;
	}
	
	public Integer getState() {
		return state;
	}
	public void setState(Integer value) {
		this.state=value;
	}

	@Override
	public String toString() {
		// Prints the fields from id through state only; praisecount, isopen, isdelete and both
		// user-info objects are left out.
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("Id",getId())
		.append("CommentId",getCommentId())
		.append("UserId",getUserId())
		.append("Reply",getReply())
		.append("Createtime",getCreatetime())
		.append("Anvuser",getAnvuser())
		.append("State",getState())
		.toString();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(getId())
		.toHashCode();
	}

	/**
	 * Equality is by id alone.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CommentReply))
			return false;
		if (this == obj)
			return true;
		CommentReply other = (CommentReply) obj;
		return new EqualsBuilder()
		.append(getId(),other.getId())
		.isEquals();
	}
	
	public String getStrDate(){
		// A fresh SimpleDateFormat per call avoids sharing that non-thread-safe class between
		// threads; the pattern yields a 19-character string in the default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf.format(DateUtils.longToDate(this.createtime));
	}
	
	public String getFormatAddDate(){
		String strDate = this.getStrDate();
		String formatAddDate = "";
		String format = "yyyy-MM-dd";
		// getStrDate always uses the full pattern, whose output is 19 characters, so this test
		// picks "yyyy-MM-dd HH:mm:ss" and the date-only branch is never taken for that input.
		if (strDate.length()>10){
			format = "yyyy-MM-dd HH:mm:ss";
		}		
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		try {
			// Parsing the string back drops any milliseconds from createtime, so the Date passed
			// on is truncated to whole seconds.
			Date date = sdf.parse(strDate);
			formatAddDate = RelativeDateFormat.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return formatAddDate;
	}
}
