/*
 * Holds one comment module as a serializable bean: an id, a name, the creating user and a creation
 * time held as a Long, with a display label for each field in the ALIAS constants. Identity rests
 * on the id alone, which both hashCode and equals use, while toString prints all four fields.
 */
package com.calrenor.comment.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;

public class CommentModule implements Serializable {
	/** 序列化版本号 */
	private static final long serialVersionUID = 5454155825314635342L;

	/** 实体别名 */
	public static final String TABLE_ALIAS = "CommentModule";
	/** 模块ID */
	public static final String ALIAS_ID = "模块ID";
	/** 模块名称 */
	public static final String ALIAS_MODULENAME = "模块名称";
	/** 创建用户 */
	public static final String ALIAS_CREATEUSER = "创建用户";
	/** 创建时间 */
	public static final String ALIAS_CREATETIME = "创建时间";

	/** 模块ID */
	@Length(max = 36)
	private String id;
	public CommentModule() {}
	/**
	 * Sets only the id, which is all that equals and hashCode look at; name, user and time stay
	 * null until their setters run.
	 */
	public CommentModule(String id) {
		this.id=id;
	}

	/** 模块名称 */
	@Length(max = 500)
	private String modulename;
	/** 创建用户 */
	@Length(max = 20)
	private String createuser;
	/** 创建时间 */
	private Long createtime;
	
	public void setId(String value) {
		this.id=value;
	}
	public String getId() {
		return this.id;
	}
	
	public String getModulename() {
		return modulename;
	}
	public void setModulename(String value) {
		this.modulename=value;
	}
	public String getCreateuser() {
		return createuser;
	}
	public void setCreateuser(String value) {
		this.createuser=value;
	}
	public Long getCreatetime() {
		return createtime;
	}
	public void setCreatetime(Long value) {
		this.createtime=value;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("Id",getId())
		.append("Modulename",getModulename())
		.append("Createuser",getCreateuser())
		.append("Createtime",getCreatetime())
		.toString();
	}
	@Override
	public int hashCode() {
		// Hashes just the id so that it agrees with equals; two modules with the same id hash
		// alike whatever their names.
		return new HashCodeBuilder()
		.append(getId())
		.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The instanceof test comes first, so a null argument returns false; two modules whose ids
		// are both null compare equal.
		if (!(obj instanceof CommentModule))
			return false;
		if (this == obj)
			return true;
		CommentModule other = (CommentModule) obj;
		return new EqualsBuilder()
		.append(getId(),other.getId())
		.isEquals();
	}
}
