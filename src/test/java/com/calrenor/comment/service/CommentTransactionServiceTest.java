/*
 * Integration tests that drive CommentTransactionService against the database behind
 * CommentContext, using ManageService where a sensitive word is needed. Each test gets a fresh
 * article id and user id, so counts and lists see only the rows it created. Results come back as a
 * code, 200 on success and -100 when nothing matches or the request is refused, with the payload
 * in obj, which the helpers cast to the type each call returns.
 */
package com.calrenor.comment.service;

import static com.calrenor.comment.CommentContext.JDBC;
import static com.calrenor.comment.CommentContext.MANAGE;
import static com.calrenor.comment.CommentContext.TRANSACTION;
import static com.calrenor.comment.CommentContext.fresh;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calrenor.comment.model.CommentInfor;
import com.calrenor.comment.model.CommentInforAndReply;
import com.calrenor.comment.model.CommentMain;
import com.calrenor.comment.model.CommentReply;
import com.calrenor.comment.model.CommentReplyInfor;
import com.calrenor.comment.model.CommentReturnValue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

@SuppressWarnings("unchecked")
public class CommentTransactionServiceTest {

	/**
	 * First page, ten rows per page, enough for every row any single test creates.
	 */
	private static final PageBounds PAGE = new PageBounds(1, 10);
	private String article;
	private String user;

	/**
	 * The prefixes keep article and user ids apart; fresh() gives twelve hex characters, so each
	 * id is thirteen characters long.
	 */
	@Before
	public void freshArticleAndUser() {
		article = "a" + fresh();
		user = "u" + fresh();
	}

	/**
	 * Posts as the current user under the fixed module m and returns the new comment's id.
	 */
	private String post(String text) {
		return ((CommentMain) TRANSACTION.createComment("app", "m", user, text, article).obj).getId();
	}

	/**
	 * Replies as the current user to the fixed user u0 and returns the reply's id.
	 */
	private String reply(String commentId, String text) {
		return ((CommentReply) TRANSACTION.replyComment(commentId, user, "u0", text).obj).getId();
	}

	private List<CommentReplyInfor> replies(String commentId, PageBounds page) {
		return (List<CommentReplyInfor>) TRANSACTION.getReplayInfor(commentId, page).obj;
	}

	private int count(String sql, Object... args) {
		return JDBC.queryForObject(sql, Integer.class, args);
	}

	/**
	 * A second grade by u1 in module m is refused, but the same user may grade in module m2. The
	 * module m average of 80 and 91 is 85.5, and the expected 86 shows it is rounded up rather
	 * than truncated, with the m2 score left out.
	 */
	@Test
	public void gradeOncePerUserAndAverage() {
		assertEquals(200, TRANSACTION.addGrade("m", article, 80, "u1").code.intValue());
		assertEquals(200, TRANSACTION.addGrade("m", article, 91, "u2").code.intValue());
		assertEquals(-100, TRANSACTION.addGrade("m", article, 10, "u1").code.intValue());
		assertEquals(200, TRANSACTION.addGrade("m2", article, 10, "u1").code.intValue());
		assertEquals(Long.valueOf(86), TRANSACTION.getAverageScores(article, "m"));
	}

	/**
	 * Markup is stored HTML-escaped and praise starts at 0. list matches on the example's article
	 * and user, and an unused article counts 0 comments.
	 */
	@Test
	public void postFindListAndCount() {
		CommentReturnValue posted = TRANSACTION.createComment("app", "m", user, "<b>好</b>文", article);
		assertEquals(200, posted.code.intValue());
		String id = ((CommentMain) posted.obj).getId();
		CommentMain stored = TRANSACTION.find(id);
		assertEquals("&lt;b&gt;好&lt;/b&gt;文", stored.getComment());
		assertEquals(0L, stored.getPraisecount().longValue());
		CommentMain example = new CommentMain();
		example.setArticleid(article);
		example.setUserid(user);
		assertEquals(1, TRANSACTION.list(example).size());
		post("再来一条");
		assertEquals(2, TRANSACTION.getCommentNum(article).intValue());
		assertEquals(0, TRANSACTION.getCommentNum("a" + fresh()).intValue());
	}

	/**
	 * Registers a word through ManageService so the filter knows it. The comment hides the word in
	 * tags and the reply splits it with a hyphen, yet both are refused and only the clean comment
	 * is stored. The finally block removes the word and type so later tests are not filtered by
	 * them.
	 */
	@Test
	public void sensitiveCommentOrReplyStoresNothing() {
		String type = (String) MANAGE.createKay("类" + fresh()).obj;
		String word = "词" + fresh();
		String wordId = (String) MANAGE.createKayMsg(type, word).obj;
		try {
			String id = post("好文");
			assertEquals(-100, TRANSACTION.createComment("app", "m", user, "<i>" + word + "</i>", article).code.intValue());
			assertEquals(-100, TRANSACTION.replyComment(id, user, "u0", word.replace("词", "词-")).code.intValue());
			assertEquals(1, TRANSACTION.getCommentNum(article).intValue());
			assertEquals(-100, TRANSACTION.getReplayInfor(id, PAGE).code.intValue());
		} finally {
			MANAGE.deleteWords(wordId);
			MANAGE.deleteKayType(type);
		}
	}

	/**
	 * The 5 ms pauses give distinct create times, so the order of comments and replies is fixed.
	 */
	@Test
	public void listCommentsWithRepliesAndPageReplies() throws InterruptedException {
		String first = post("第一条");
		Thread.sleep(5);
		String second = post("第二条");
		reply(first, "回复一");
		Thread.sleep(5);
		reply(first, "回复二");
		List<CommentInforAndReply> withReplies = (List<CommentInforAndReply>) TRANSACTION.getCommentInforAnReply(article, "m", PAGE).obj;
		assertEquals(2, withReplies.size());
		for (CommentInforAndReply commentInfor : withReplies) {
			assertEquals(user, commentInfor.usercode);
			assertEquals(first.equals(commentInfor.id) ? 2 : 0, commentInfor.replylist == null ? 0 : commentInfor.replylist.size());
		}
		List<CommentInfor> comments = (List<CommentInfor>) TRANSACTION.getCommentInfor(article, "m", PAGE).obj;
		assertEquals(2, comments.size());
		assertTrue(comments.get(0).createtime > 0);
		// Replies page oldest first: with one per page, page 1 gives 回复一 and page 2 gives 回复二.
		assertEquals("回复一", replies(first, new PageBounds(1, 1)).get(0).reply);
		assertEquals("回复二", replies(first, new PageBounds(2, 1)).get(0).reply);
		// A comment with no replies yields -100 rather than an empty list.
		assertEquals(-100, TRANSACTION.getReplayInfor(second, PAGE).code.intValue());
		reply(second, "回复三");
		// With one comment per page the older comment lands on page two, so comments list newest
		// first, and its reply list still starts with the oldest reply.
		CommentInforAndReply onPageTwo = ((List<CommentInforAndReply>) TRANSACTION.getCommentInforAnReply(article, "m", new PageBounds(2, 1)).obj).get(0);
		assertEquals(first, onPageTwo.id);
		assertEquals("回复一", onPageTwo.replylist.get(0).reply);
		assertEquals(-100, TRANSACTION.getCommentInforAnReply("a" + fresh(), "m", PAGE).code.intValue());
		assertEquals(-100, TRANSACTION.getCommentInfor("a" + fresh(), "m", PAGE).code.intValue());
	}

	/**
	 * Reporting sets the comment's state to 1 and logs a type 0 row, and liking raises praisecount
	 * and logs type 0. delCommentPraise brings the count back to 0, and an unknown id is refused
	 * with -100.
	 */
	@Test
	public void reportAndLikeComment() {
		String id = post("好文");
		assertEquals(200, TRANSACTION.accusationComment(id, user).code.intValue());
		assertEquals(1, TRANSACTION.find(id).getState().intValue());
		assertEquals(1, count("SELECT COUNT(*) FROM comment_accusationlog WHERE dataid = ? AND type = 0", id));
		assertEquals(-100, TRANSACTION.accusationComment(fresh(), user).code.intValue());
		assertEquals(200, TRANSACTION.commentpraise(id, user).code.intValue());
		assertEquals(1, TRANSACTION.find(id).getPraisecount().intValue());
		assertEquals(1, count("SELECT COUNT(*) FROM comment_praiselog WHERE dataid = ? AND type = 0", id));
		assertEquals(200, TRANSACTION.delCommentPraise(id).code.intValue());
		assertEquals(0, TRANSACTION.find(id).getPraisecount().intValue());
	}

	/**
	 * Same flow for a reply, whose log rows use type 1 and whose praise count lives in
	 * comment_reply.
	 */
	@Test
	public void reportAndLikeReply() {
		String replyId = reply(post("好文"), "同意");
		assertEquals(200, TRANSACTION.accusationReply(replyId, user).code.intValue());
		assertEquals(1, count("SELECT COUNT(*) FROM comment_accusationlog WHERE dataid = ? AND type = 1", replyId));
		assertEquals(-100, TRANSACTION.accusationReply(fresh(), user).code.intValue());
		assertEquals(200, TRANSACTION.replaypraise(replyId, user).code.intValue());
		assertEquals(1, count("SELECT praisecount FROM comment_reply WHERE id = ?", replyId));
		assertEquals(1, count("SELECT COUNT(*) FROM comment_praiselog WHERE dataid = ? AND type = 1", replyId));
	}

	/**
	 * State 1 hides a comment, leaving the article with no listed comments and so -100, and state
	 * 0 shows it again. Hiding one of two replies leaves one listed, and unknown ids return false.
	 */
	@Test
	public void hiddenCommentsAndRepliesLeaveTheLists() {
		String id = post("好文");
		String replyId = reply(id, "同意");
		reply(id, "也同意");
		assertTrue(TRANSACTION.setCommentOpenAndClose(id, 1));
		assertEquals(-100, TRANSACTION.getCommentInfor(article, "m", PAGE).code.intValue());
		assertTrue(TRANSACTION.setCommentOpenAndClose(id, 0));
		assertEquals(200, TRANSACTION.getCommentInfor(article, "m", PAGE).code.intValue());
		assertTrue(TRANSACTION.setReplyOpenAndClose(replyId, 1));
		assertEquals(1, replies(id, PAGE).size());
		assertFalse(TRANSACTION.setCommentOpenAndClose(fresh(), 1));
		assertFalse(TRANSACTION.setReplyOpenAndClose(fresh(), 1));
	}

	/**
	 * Deleting a reply leaves its sibling. Deleting the comment drops the article's count to 0 and
	 * takes the remaining reply with it, so the user has no replies left.
	 */
	@Test
	public void deletedCommentsTakeTheirReplies() {
		String id = post("好文");
		String replyId = reply(id, "同意");
		reply(id, "也同意");
		assertTrue(TRANSACTION.deleteReply(replyId));
		assertEquals("也同意", replies(id, PAGE).get(0).reply);
		assertEquals(1, replies(id, PAGE).size());
		assertTrue(TRANSACTION.deleteCommant(id));
		assertEquals(0, TRANSACTION.getCommentNum(article).intValue());
		assertEquals(-100, TRANSACTION.getCommentInforAnReply(article, "m", PAGE).code.intValue());
		assertEquals(-100, TRANSACTION.getReplayInfor(id, PAGE).code.intValue());
		assertEquals(-100, TRANSACTION.getUserReplyData(user, PAGE).code.intValue());
		assertFalse(TRANSACTION.deleteCommant(fresh()));
		assertFalse(TRANSACTION.deleteReply(fresh()));
	}

	/**
	 * The deleted third comment is excluded, the newer of the other two comes first, and page two
	 * with one row holds the older. User replies carry the id of the comment they answer.
	 */
	@Test
	public void userCommentsAndRepliesNewestFirst() throws InterruptedException {
		String older = post("旧评论");
		Thread.sleep(5);
		String newer = post("新评论");
		reply(older, "回复");
		TRANSACTION.deleteCommant(post("已删除"));
		List<CommentInfor> comments = (List<CommentInfor>) TRANSACTION.getUserCommentData(user, PAGE).obj;
		assertEquals(2, comments.size());
		assertEquals(newer, comments.get(0).id);
		assertEquals(user, comments.get(0).usercode);
		assertEquals(TRANSACTION.find(newer).getCreatetime(), comments.get(0).createtime);
		assertEquals("旧评论", ((List<CommentInfor>) TRANSACTION.getUserCommentData(user, new PageBounds(2, 1)).obj).get(0).comment);
		List<CommentReplyInfor> replies = (List<CommentReplyInfor>) TRANSACTION.getUserReplyData(user, PAGE).obj;
		assertEquals(older, replies.get(0).commentid);
		assertEquals(-100, TRANSACTION.getUserCommentData("u" + fresh(), PAGE).code.intValue());
	}
}
