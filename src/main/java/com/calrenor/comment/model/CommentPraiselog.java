/*
 * Records one praise by a user on a comment or a reply: dataid points at the target and type tells
 * which, 0 for a comment and 1 for a reply per the field's label. The bean is serializable and
 * prints all five fields in toString. Like its sibling models, it keys hashCode and equals on the
 * id alone.
 */
package com.calrenor.comment.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;

public class CommentPraiselog implements Serializable {
	/** 序列化版本号 */
	private static final long serialVersionUID = 5454155825314635342L;

	/** 实体别名 */
	public static final String TABLE_ALIAS = "点赞日志";
	/** ID */
	public static final String ALIAS_ID = "ID";
	/** 用户ID */
	public static final String ALIAS_USERCODE = "用户ID";
	/** 创建时间 */
	public static final String ALIAS_CREATETIME = "创建时间";
	/** 数据ID 回复ID或评论ID */
	public static final String ALIAS_DATAID = "数据ID 回复ID或评论ID";
	/** 0:评论 1:回复 */
	public static final String ALIAS_TYPE = "0:评论 1:回复";

	/** ID */
	@Length(max = 36)
	private String id;
	/** 用户ID */
	@Length(max = 20)
	private String usercode;
	/** 创建时间 */
	private Long createtime;
	/** 数据ID 回复ID或评论ID */
	@Length(max = 36)
	private String dataid;
	/** 0:评论 1:回复 */
	private Integer type;
	
	public String getId() {
		return id;
	}
	public void setId(String value) {
		this.id=value;
	}
	
	public String getUsercode() {
		return usercode;
	}
	public void setUsercode(String value) {
		this.usercode=value;
	}
	
	public Long getCreatetime() {
		return createtime;
	}
	public void setCreatetime(Long value) {
		this.createtime=value;
	}
	
	public String getDataid() {
		return dataid;
	}
	public void setDataid(String value) {
		this.dataid=value;
	}
	
	public Integer getType() {
		return type;
	}
	public void setType(Integer value) {
		this.type=value;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("Id",getId())
		.append("Usercode",getUsercode())
		.append("Createtime",getCreatetime())
		.append("Dataid",getDataid())
		.append("Type",getType())
		.toString();
	}
	@Override
	public int hashCode() {
		// Uses only the id so the hash stays consistent with equals; a log whose id is not yet set
		// hashes the same as any other unset one.
		return new HashCodeBuilder()
		.append(getId())
		.toHashCode();
	}

	/**
	 * Equality is by id alone.
	 */
	@Override
	public boolean equals(Object obj) {
		// A null argument fails the instanceof test and returns false before the identity check.
		if (!(obj instanceof CommentPraiselog))
			return false;
		if (this == obj)
			return true;
		CommentPraiselog other = (CommentPraiselog) obj;
		return new EqualsBuilder()
		.append(getId(),other.getId())
		.isEquals();
	}
}
