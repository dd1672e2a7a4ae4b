/*
 * Records one score that a user gave to an article within a module, along with when it was given.
 * CommentGradeDao.averagescores takes the same articleid and moudleid pair, so those two fields
 * together pick out the grades that are averaged. The ALIAS_* constants are display labels,
 * @Length limits each string field to 50 characters when the object is validated, and equality and
 * hashing use only the id.
 */
package com.calrenor.comment.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;

/**
 * <b>function:</b>资源评分
 * 
 */
public class CommentGrade implements Serializable{
	private static final long serialVersionUID = 5454155825314635342L;	public static final String TABLE_ALIAS = "资源评分";
	public static final String ALIAS_ID = "ID";
	public static final String ALIAS_MOUDLEID = "模块ID";
	/**
	 * Unlike the other labels, this one is just the field name itself.
	 */
	public static final String ALIAS_ARTICLEID = "articleid";
	public static final String ALIAS_SCORES = "分数";
	public static final String ALIAS_USERID = "用户编号";
	public static final String ALIAS_CREATETIME = "创建时间";
	
	@Length(max=50)
	private String id;
	@Length(max=50)
	private String moudleid;
	@Length(max=50)
	private String articleid;
	/**
	 * Integer rather than int, so a grade used as a query filter can leave the score unset as
	 * null.
	 */
	private Integer scores;
	@Length(max=50)
	private String userid;
	private Long createtime;
	
	public String getId() {
		return id;
	}
	public void setId(String value) {
		this.id = value;
	}

	public String getMoudleid() {
		return moudleid;
	}
	public void setMoudleid(String value) {
		this.moudleid = value;
	}

	public String getArticleid() {
		return articleid;
	}
	public void setArticleid(String value) {
		this.articleid = value;
	}

	public Integer getScores() {
		return scores;
	}
	public void setScores(Integer value) {
		this.scores = value;
	}

	public String getUserid() {
		return userid;
	}
	public void setUserid(String value) {
		this.userid = value;
	}

	public Long getCreatetime() {
		return createtime;
	}
	public void setCreatetime(Long value) {
		this.createtime = value;
	}
	

	
	@Override
    public String toString(){
    	 // Prints all six fields in multi-line style.
    	 return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
	    			.append("Id",getId())
	    			.append("Moudleid",getMoudleid())
	    			.append("Articleid",getArticleid())
	    			.append("Scores",getScores())
	    			.append("Userid",getUserid())
	    			.append("Createtime",getCreatetime())
	    			.toString();
    }

	@Override
    public int hashCode(){
        // Hash uses only the id, matching equals.
        return new HashCodeBuilder().append(getId()).toHashCode();
    }

    @Override
    public boolean equals(Object obj){
        // Also returns false for null before the self check and the cast.
        if(!(obj instanceof CommentGrade)) {
			return false;
		}
        if(this == obj) {
			return true;
		}
        CommentGrade other = (CommentGrade)obj;
        // Identity is the id alone.
        return new EqualsBuilder()
            .append(getId(),other.getId())
            .isEquals();
    }
}
