/*
 * Holds one sensitive-word entry: its id, the word text and a category id. TABLE_ALIAS and the
 * ALIAS_* constants give display labels for the table and each column. Only the id decides
 * equality and the hash code, so two entries with the same word text but different ids are not
 * equal.
 */
package com.calrenor.comment.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.hibernate.validator.constraints.Length;

/**
 * <b>function:</b>敏感词列表
 * 
 */
public class CommentKaywords implements Serializable{
	private static final long serialVersionUID = 5454155825314635342L;	public static final String TABLE_ALIAS = "敏感词列表";
	public static final String ALIAS_ID = "敏感词ID";
	public static final String ALIAS_WORDS = "敏感词";
	public static final String ALIAS_TYPEID = "分类ID";
	
	@Length(max=36)
	private String id;
	/**
	 * Allows up to 500 characters, far more than the 36 allowed for the id fields; the limit
	 * applies only when the object is validated.
	 */
	@Length(max=500)
	private String words;
	@Length(max=36)
	private String typeid;
	
	public String getId() {
		return id;
	}
	public void setId(String value) {
		this.id = value;
	}

	public String getWords() {
		return words;
	}
	public void setWords(String value) {
		this.words = value;
	}

	public String getTypeid() {
		return typeid;
	}
	public void setTypeid(String value) {
		this.typeid = value;
	}
	
	
	
	@Override
    public String toString(){
    	 // Prints all three fields, one per line.
    	 return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
	    			.append("Id",getId())
	    			.append("Words",getWords())
	    			.append("Typeid",getTypeid())
	    			.toString();
    }

	@Override
    public int hashCode(){
        // Hash uses only the id, matching equals.
        return new HashCodeBuilder().append(getId()).toHashCode();
    }

    @Override
    public boolean equals(Object obj){
        // instanceof rejects null and other types before the cast.
        if(!(obj instanceof CommentKaywords)) {
			return false;
		}
        if(this == obj) {
			return true;
		}
        CommentKaywords other = (CommentKaywords)obj;
        // Identity is the id alone.
        return new EqualsBuilder()
            .append(getId(),other.getId())
            .isEquals();
    }
}
