package com.calrenor.comment.Tools;

/**
 * 评论内容处理工具
 */
public class Tools {

	/**
	 * 去除所有html标签
	 * @param str
	 * @return
	 */
	public static String removeTag(String str){
		return str.replaceAll("<[^>]*>", "");
	}

	/**
	 * 去除标点、符号和空白，使被符号隔开的敏感词也能被检测到
	 * @param str
	 * @return
	 */
	public static String removeSymbol(String str){
		return str.replaceAll("[\\p{P}\\p{S}\\p{Z}\\s]", "");
	}
}
