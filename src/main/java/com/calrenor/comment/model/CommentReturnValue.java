/*
 * Wraps an operation result in four public fields: a success flag, a numeric code, a message and
 * an untyped payload. The four-argument constructor sets all of them; toString prints code first,
 * then msg, sucess and obj.
 */
package com.calrenor.comment.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class CommentReturnValue implements Serializable {
	
	private static final long serialVersionUID = 4591467483982610990L;
	public boolean sucess; //操作是否成功
	public Integer code; //返回值（正式的业务规则请自定义）
	public String msg; //描述
	public Object obj; //对象Object，用与返回的json字符串 例如：json返回json对象或json列表
	
	public CommentReturnValue(){
		
	}
	
	public CommentReturnValue(boolean sucess, Integer code, String msg, Object obj) {
		this.code = code;
		this.msg = msg;
		this.sucess = sucess;
		this.obj = obj;
	}

	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
		.append("code", this.code)
		.append("msg", this.msg)
		.append("sucess", this.sucess)
		.append("obj", this.obj)		
		.toString();
	}

}
