package com.calrenor.base.utils;

import java.util.Date;

/**
 * 日期工具
 */
public class DateUtils {

	/**
	 * 毫秒数转换为日期
	 * @param millis  自1970-01-01起的毫秒数
	 * @return
	 */
	public static Date longToDate(Long millis){
		return new Date(millis);
	}
}
