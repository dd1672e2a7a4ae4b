/*
 * Turns a Date into a relative-time label. It subtracts the date from the current clock and picks
 * the first threshold the gap falls under, dividing down to whole units; months are fixed at 30
 * days and years at 365.
 */
package com.calrenor.comment.Tools;

import java.util.Date;

/**
 * 相对时间格式化，例如：刚刚、5分钟前、3小时前、昨天、2天前、1个月前、1年前
 */
public class RelativeDateFormat {

	private static final long ONE_MINUTE = 60000L;
	private static final long ONE_HOUR = 60 * ONE_MINUTE;
	private static final long ONE_DAY = 24 * ONE_HOUR;
	private static final long ONE_MONTH = 30 * ONE_DAY;
	private static final long ONE_YEAR = 365 * ONE_DAY;

	public static String format(Date date){
		long delta = System.currentTimeMillis() - date.getTime();
		if(delta < ONE_MINUTE){
			return "刚刚";
		}
		if(delta < ONE_HOUR){
			return delta / ONE_MINUTE + "分钟前";
		}
		if(delta < ONE_DAY){
			return delta / ONE_HOUR + "小时前";
		}
		// A gap of one to under two days reads as yesterday, so the day count below starts at 2. A
		// date in the future gives a negative gap and reads as just now.
		if(delta < 2 * ONE_DAY){
			return "昨天";
		}
		if(delta < ONE_MONTH){
			return delta / ONE_DAY + "天前";
		}
		if(delta < ONE_YEAR){
			return delta / ONE_MONTH + "个月前";
		}
		return delta / ONE_YEAR + "年前";
	}
}
