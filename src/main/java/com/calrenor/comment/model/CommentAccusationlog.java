/*
 * Holds one report record: the reporting user's code, a creation time, the id of the reported item
 * and a type flag that ALIAS_TYPE labels 0 for a comment and 1 for a reply. The TABLE_ALIAS and
 * ALIAS_* constants are display labels for the table and its columns. @Length caps the string
 * fields when the object is validated, and equality and hashing rest on the id alone.
 */
package com.calrenor.comment.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;

/**
 * <b>function:</b>举报日志
 * 
 */
public class CommentAccusationlog implements Serializable{
	/**
	 * The same serialVersionUID appears in the other comment models here; it only has to stay
	 * unchanged in this class for serialized copies to keep loading.
	 */
	private static final long serialVersionUID = 5454155825314635342L;	public static final String TABLE_ALIAS = "举报日志";
	public static final String ALIAS_ID = "id";
	public static final String ALIAS_USERCODE = "用户ID";
	public static final String ALIAS_CREATETIME = "创建时间";
	public static final String ALIAS_DATAID = "数据ID 回复ID或评论ID";
	public static final String ALIAS_TYPE = "0:评论 1:回复";
	
	@Length(max=36)
	private String id;
	@Length(max=50)
	private String usercode;
	/**
	 * Stored as a Long number rather than a date type.
	 */
	private Long createtime;
	@Length(max=36)
	private String dataid;
	private Integer type;
	
	public String getId() {
		return id;
	}
	public void setId(String value) {
		this.id = value;
	}

	public String getUsercode() {
		return usercode;
	}
	public void setUsercode(String value) {
		this.usercode = value;
	}

	public Long getCreatetime() {
		return createtime;
	}
	public void setCreatetime(Long value) {
		this.createtime = value;
	}

	public String getDataid() {
		return dataid;
	}
	public void setDataid(String value) {
		this.dataid = value;
	}

	public Integer getType() {
		return type;
	}
	public void setType(Integer value) {
		this.type = value;
	}
	
	
	
	@Override
    public String toString(){
    	 // Lists every field, one per line, which makes it usable for logging a whole record.
    	 return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
	    			.append("Id",getId())
	    			.append("Usercode",getUsercode())
	    			.append("Createtime",getCreatetime())
	    			.append("Dataid",getDataid())
	    			.append("Type",getType())
	    			.toString();
    }

	@Override
    public int hashCode(){
        // Hash uses only the id, matching equals.
        return new HashCodeBuilder().append(getId()).toHashCode();
    }

    @Override
    public boolean equals(Object obj){
        // instanceof is also false for null, so the cast below can never fail.
        if(!(obj instanceof CommentAccusationlog)) {
			return false;
		}
        if(this == obj) {
			return true;
		}
        CommentAccusationlog other = (CommentAccusationlog)obj;
        // Identity is the id alone.
        return new EqualsBuilder()
            .append(getId(),other.getId())
            .isEquals();
    }
}
