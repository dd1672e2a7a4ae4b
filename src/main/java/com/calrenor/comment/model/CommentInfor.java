/*
 * Serializable holder for one comment in a list, read and written through public fields;
 * setUsercode is its only setter, so the other fields are assigned directly.
 */
package com.calrenor.comment.model;

import java.io.Serializable;

/**
 * 展示列表中的评论信息
 */
public class CommentInfor implements Serializable {
	private static final long serialVersionUID = 3920441576216853118L;
	public String id;
	public String articleid;
	public String comment;
	public String usercode;
	public Long createtime;
	public Integer praisecount;
	public Integer state;

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}
}
