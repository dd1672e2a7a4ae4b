/*
 * Integration tests for ManageService's modules, word types and sensitive words, checking that
 * word edits change what CommentTransactionService accepts straight away. The tests remove the
 * types and words they add so the shared word list stays as it was.
 */
package com.calrenor.comment.service;

import static com.calrenor.comment.CommentContext.MANAGE;
import static com.calrenor.comment.CommentContext.TRANSACTION;
import static com.calrenor.comment.CommentContext.fresh;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calrenor.comment.CommentContext;
import com.calrenor.comment.kaywordfilter.KayWord;
import com.calrenor.comment.model.CommentKaywords;
import com.github.miemiedev.mybatis.paginator.domain.PageBounds;

import java.util.List;

import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ManageServiceTest {

	/**
	 * Posts under a fresh user and article each time, so earlier posts never affect the result,
	 * and returns only the code.
	 */
	private int comment(String text) {
		return TRANSACTION.createComment("app", "m", "u" + fresh(), text, "a" + fresh()).code;
	}

	@Test
	public void createAndDeleteModule() {
		// A second delete of the same module finds nothing and gives -100.
		String id = (String) MANAGE.createModule("admin", "新闻").obj;
		assertEquals(200, MANAGE.deleteModule(id).code.intValue());
		assertEquals(-100, MANAGE.deleteModule(id).code.intValue());
	}

	/**
	 * A duplicate type name gives -200 and editing an unknown type gives -100. A type still
	 * holding a word gives -300 until that word is deleted.
	 */
	@Test
	public void kayTypeNamesAreUniqueAndATypeWithWordsStays() {
		String name = "类" + fresh();
		String type = (String) MANAGE.createKay(name).obj;
		assertEquals(-200, MANAGE.createKay(name).code.intValue());
		assertEquals(200, MANAGE.editKay("改" + fresh(), type).code.intValue());
		assertEquals(-100, MANAGE.editKay("改" + fresh(), fresh()).code.intValue());
		String word = (String) MANAGE.createKayMsg(type, "词" + fresh()).obj;
		assertEquals(-300, MANAGE.deleteKayType(type).code.intValue());
		MANAGE.deleteWords(word);
		assertEquals(200, MANAGE.deleteKayType(type).code.intValue());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void wordEditsApplyToCommentsAtOnce() {
		String type = (String) MANAGE.createKay("类" + fresh()).obj;
		String first = "词" + fresh(), second = "词" + fresh(), third = "词" + fresh();
		assertEquals(200, comment("好文" + first));
		String id = (String) MANAGE.createKayMsg(type, first).obj;
		assertEquals(-100, MANAGE.createKayMsg(type, first).code.intValue());
		// Splitting the word with a comma and a space still gets the comment refused.
		assertEquals(-100, comment("好文，" + first.charAt(0) + " " + first.substring(1)));
		assertTrue(TRANSACTION.checkKayinWords(first));

		String other = (String) MANAGE.createKayMsg(type, third).obj;
		List<CommentKaywords> words = (List<CommentKaywords>) MANAGE.getKayWordList(type, new PageBounds(1, 10)).obj;
		assertEquals(2, words.size());
		assertEquals(1, ((List<CommentKaywords>) MANAGE.getKayWordList(type, new PageBounds(2, 1)).obj).size());
		assertEquals(-100, MANAGE.getKayWordList(fresh(), new PageBounds(1, 10)).code.intValue());

		// Renaming an entry to a word another entry already holds is refused. After the rename the
		// old word passes and the new one is caught.
		assertEquals(200, MANAGE.updateKayWords(id, second).code.intValue());
		assertEquals(-100, MANAGE.updateKayWords(other, second).code.intValue());
		assertEquals(200, comment("好文" + first));
		assertEquals(-100, comment("好文" + second));

		// Deleting the word frees it at once, and a repeat delete gives -100.
		assertEquals(200, MANAGE.deleteWords(id).code.intValue());
		assertEquals(-100, MANAGE.deleteWords(id).code.intValue());
		assertEquals(200, comment("好文" + second));
		assertFalse(TRANSACTION.checkKayinWords(second));
		MANAGE.deleteWords(other);
		MANAGE.deleteKayType(type);
	}

	@Test
	public void kaywordMasksTheStoredWords() {
		String type = (String) MANAGE.createKay("类" + fresh()).obj;
		String word = "词" + fresh();
		String id = (String) MANAGE.createKayMsg(type, word).obj;
		// A separately started context builds its own kayword bean, which picks up the stored
		// word. The word is 词 plus twelve characters, so it becomes thirteen asterisks.
		try (ClassPathXmlApplicationContext started = new ClassPathXmlApplicationContext(CommentContext.CONFIG)) {
			KayWord kayWord = (KayWord) started.getBean("kayword");
			assertEquals("说" + "*************" + "了", kayWord.replaceSensitiveWord("说" + word + "了", 1));
		} finally {
			MANAGE.deleteWords(id);
			MANAGE.deleteKayType(type);
		}
	}
}
