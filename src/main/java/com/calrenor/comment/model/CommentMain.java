/*
 * Holds one user comment on an article: the app, the module, the user, the comment text and a
 * creation time stored as a Long, along with state, praise-count, open and delete values. Two
 * derived getters turn the creation time into text: getStrDate formats it as a full date and time,
 * and getFormatAddDate parses that text back into a Date and hands it to
 * RelativeDateFormat.format. Equality and hashing depend only on the id, so the id-only
 * constructor gives an object that can be compared with full records.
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

/**
 * <b>function:</b>CommentMain
 * 
 */
public class CommentMain implements Serializable{
	private static final long serialVersionUID = 5454155825314635342L;	public static final String TABLE_ALIAS = "CommentMain";
	public static final String ALIAS_ID = "ID";
	public static final String ALIAS_APPID = "APPID";
	public static final String ALIAS_MOUDLEID = "模块ID";
	public static final String ALIAS_USERID = "用户ID";
	public static final String ALIAS_COMMENT = "评论内容";
	public static final String ALIAS_CREATETIME = "创建时间";
	public static final String ALIAS_ARTICLEID = "文章ID";

	@Length(max=36)
	private String id;
	@Length(max=36)
	private String appid;
	@Length(max=36)
	private String moudleid;
	@Length(max=20)
	private String userid;
	/**
	 * Typed as Object, so it can carry any user data; it is not part of toString or equals.
	 */
	private Object userInfo;
	/**
	 * The limit allows up to 65535 characters of comment text when validated.
	 */
	@Length(max=65535)
	private String comment;
	private Long createtime;
	@Length(max=360)
	private String articleid;
	/**
	 * These four Long values are not part of toString.
	 */
	private Long state;
	private Long praisecount;
	private Long isopen;
	private Long isdelete;
	
	public Object getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(Object userInfo) {
		this.userInfo = userInfo;
	}

	public Long getIsopen() {
		return isopen;
	}

	public void setIsopen(Long isopen) {
		this.isopen = isopen;
	}

	public Long getIsdelete() {
		return isdelete;
	}

	public void setIsdelete(Long isdelete) {
		this.isdelete = isdelete;
	}

	public Long getState() {
		return state;
	}

	public void setState(Long state) {
		this.state = state;
	}

	public Long getPraisecount() {
		return praisecount;
	}

	public void setPraisecount(Long praisecount) {
		this.praisecount = praisecount;
	}

	public CommentMain(){
    }

    /**
     * An instance that carries only an id is enough for equals and hashCode, which look at nothing
     * else.
     */
    public CommentMain(String id){
    	this.id=id;
    }

    public void setId(String value) {
		this.id = value;
	}

	public String getId() {
		return this.id;
	}

	public String getAppid() {
		return appid;
	}
	public void setAppid(String value) {
		this.appid = value;
	}

	public String getMoudleid() {
		return moudleid;
	}
	public void setMoudleid(String value) {
		this.moudleid = value;
	}

	
	public String getUserid() {
		return userid;
	}
	public void setUserid(String value) {
		this.userid = value;
	}

	public String getComment() {
		return comment;
	}
	public void setComment(String value) {
		this.comment = value;
	}

	public Long getCreatetime() {
		return createtime;
	}
	public void setCreatetime(Long value) {
		this.createtime = value;
	}

	public String getArticleid() {
		return articleid;
	}
	public void setArticleid(String value) {
		this.articleid = value;
	}

	
	@Override
    public String toString(){
    	 // Leaves out userInfo, state, praisecount, isopen and isdelete.
    	 return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
	    			.append("Id",getId())
	    			.append("Appid",getAppid())
	    			.append("Moudleid",getMoudleid())
	    			.append("Userid",getUserid())
	    			.append("Comment",getComment())
	    			.append("Createtime",getCreatetime())
	    			.append("Articleid",getArticleid())
	    			.toString();
    }

	@Override
    public int hashCode(){
        return new HashCodeBuilder().append(getId())
            .toHashCode();
    }

    @Override
    public boolean equals(Object obj){
        if(!(obj instanceof CommentMain)) {
			return false;
		}
        if(this == obj) {
			return true;
		}
        CommentMain other = (CommentMain)obj;
        return new EqualsBuilder()
            .append(getId(),other.getId())
            .isEquals();
    }
    
    public String getStrDate(){
    	// A new formatter is made on each call because SimpleDateFormat must not be shared between
    	// threads.
    	SimpleDateFormat sdf =   new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
    	return sdf.format(DateUtils.longToDate(createtime));
    }
    
    public String getFormatAddDate(){
    	String strDate = this.getStrDate();
    	String formatAddDate = "";
		String format = "yyyy-MM-dd";
		// getStrDate always returns 19 characters in the yyyy-MM-dd HH:mm:ss pattern, so 19 > 10
		// selects the full pattern and the time of day survives the parse; the date-only pattern
		// covers only strings of 10 characters or fewer.
		if(strDate.length() > 10){
			format = "yyyy-MM-dd HH:mm:ss";
		}
		SimpleDateFormat sdf =   new SimpleDateFormat( format );
		Date date;
		try {
			// If parsing fails, the stack trace is printed and the method returns the empty string
			// it started with.
			date = sdf.parse(strDate);
			formatAddDate = RelativeDateFormat.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return formatAddDate;
    }
  
}
