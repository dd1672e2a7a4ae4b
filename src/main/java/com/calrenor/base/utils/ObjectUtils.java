/*
 * Null-safe emptiness check for any Collection: null and empty both give false, so callers need no
 * separate null test.
 */
package com.calrenor.base.utils;

import java.util.Collection;

/**
 * 对象判断工具
 */
public class ObjectUtils {

	/**
	 * 集合不为null且至少有一个元素
	 * @param collection
	 * @return
	 */
	public static boolean isNotEmpty(Collection<?> collection){
		return null != collection && !collection.isEmpty();
	}
}
