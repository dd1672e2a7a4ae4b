/*
 * Holds a sensitive-word category as an id and a name, both limited to 36 characters when
 * validated. TABLE_ALIAS and the ALIAS_* constants are display labels for the table and its two
 * columns. Two instances count as equal when their ids are equal, whatever their names.
 */
package com.calrenor.comment.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;

/**
 * <b>function:</b>敏感词分类
 * 
 */
public class CommentKaytype implements Serializable{
	private static final long serialVersionUID = 5454155825314635342L;	public static final String TABLE_ALIAS = "敏感词分类";
	public static final String ALIAS_ID = "id";
	public static final String ALIAS_TYPENAME = "分类名称";
	
	@Length(max=36)
	private String id;
	@Length(max=36)
	private String typename;
	
	public String getId() {
		return id;
	}
	public void setId(String value) {
		this.id = value;
	}

	public String getTypename() {
		return typename;
	}
	public void setTypename(String value) {
		this.typename = value;
	}
	
	
	
	@Override
    public String toString(){
    	 // Prints both fields, one per line.
    	 return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
	    			.append("Id",getId())
	    			.append("Typename",getTypename())
	    			.toString();
    }

	@Override
    public int hashCode(){
        // Hash uses only the id, matching equals.
        return new HashCodeBuilder().append(getId()).toHashCode();
    }

    @Override
    public boolean equals(Object obj){
        // A null argument fails the instanceof test, so equals returns false rather than throwing.
        if(!(obj instanceof CommentKaytype)) {
			return false;
		}
        if(this == obj) {
			return true;
		}
        CommentKaytype other = (CommentKaytype)obj;
        // Identity is the id alone.
        return new EqualsBuilder()
            .append(getId(),other.getId())
            .isEquals();
    }
}
