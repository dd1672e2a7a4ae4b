/*
 * Checks the relative post time that CommentMain, CommentReply and CommentReplyInfor produce from
 * a millisecond createtime.
 */
package com.calrenor.comment.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RelativeDateTest {

	private static final long MINUTE = 60000L;
	private static final long DAY = 24 * 60 * MINUTE;

	/**
	 * Sets createtime ago milliseconds before now and returns the formatted label.
	 */
	private String formatAddDate(long ago) {
		CommentMain commentMain = new CommentMain();
		commentMain.setCreatetime(System.currentTimeMillis() - ago);
		return commentMain.getFormatAddDate();
	}

	@Test
	public void postTimeReadsAsRelativeTime() {
		// The extra 5000 ms puts each value just past a unit boundary rather than on it; 61 days
		// over 30 gives 2 months and 731 over 365 gives 2 years.
		assertEquals("刚刚", formatAddDate(5000));
		assertEquals("5分钟前", formatAddDate(5 * MINUTE + 5000));
		assertEquals("3小时前", formatAddDate(3 * 60 * MINUTE + 5000));
		assertEquals("昨天", formatAddDate(DAY + 5000));
		assertEquals("3天前", formatAddDate(3 * DAY + 5000));
		assertEquals("2个月前", formatAddDate(61 * DAY));
		assertEquals("2年前", formatAddDate(731 * DAY));
	}

	@Test
	public void replyAndReplyInforShowTheSamePostTime() {
		long createtime = System.currentTimeMillis() - 10 * MINUTE;
		CommentReply commentReply = new CommentReply();
		commentReply.setCreatetime(createtime);
		CommentReplyInfor commentReplyInfor = new CommentReplyInfor();
		commentReplyInfor.createtime = createtime;
		assertEquals("10分钟前", commentReply.getFormatAddDate());
		// Both classes give the same date string, shaped yyyy-MM-dd HH:mm:ss.
		assertEquals(commentReply.getStrDate(), commentReplyInfor.getStrDate());
		assertTrue(commentReplyInfor.getStrDate().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
		assertEquals("10分钟前", commentReplyInfor.getFormatAddDate());
	}
}
