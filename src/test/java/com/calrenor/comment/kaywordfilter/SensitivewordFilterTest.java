/*
 * Unit tests of SensitivewordFilter over the bundled word file, loaded by constructing
 * SensitiveWordInit directly so that no DAO is present.
 */
package com.calrenor.comment.kaywordfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calrenor.comment.Tools.Tools;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

public class SensitivewordFilterTest {

	private SensitivewordFilter filter;

	@Before
	public void loadBundledWords() {
		filter = new SensitivewordFilter();
		filter.setSensitiveWordMap(new SensitiveWordInit().initKeyWord());
	}

	@Test
	public void findsWordsAndWordsSplitBySymbolsOrTags() {
		assertTrue(filter.isContaintSensitiveWord("他在练法轮功呢", 1));
		assertFalse(filter.isContaintSensitiveWord("今天天气很好", 1));
		// Spaces, punctuation and tags between characters break the map walk, so both words are
		// found only after removeTag and then removeSymbol.
		String split = "法 轮，功!<b>自</b>杀*指南";
		assertFalse(filter.isContaintSensitiveWord(split, 1));
		String cleaned = Tools.removeSymbol(Tools.removeTag(split));
		assertEquals("法轮功自杀指南", cleaned);
		assertEquals(2, filter.getSensitiveWord(cleaned, 1).size());
	}

	@Test
	public void shortestAndLongestMatch() {
		// From the same start, minimum mode stops at the shorter word and maximum mode goes on to
		// the longer one.
		assertEquals(Collections.singleton("成人"), filter.getSensitiveWord("看成人电影", 1));
		assertEquals(Collections.singleton("成人电影"), filter.getSensitiveWord("看成人电影", 2));
	}

	@Test
	public void masksEachCharacterOfEachWord() {
		assertEquals("不要看****，也不要***", filter.replaceSensitiveWord("不要看成人电影，也不要法轮功", 2, "*"));
		// In minimum mode only the two characters of the shorter match are masked.
		assertEquals("**电影", filter.replaceSensitiveWord("成人电影", 1, "*"));
	}

	@Test
	public void consoleProgramPrintsWordCountAndWordsFound() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures what the console program prints, and the finally block restores System.out even
		// if it throws.
		System.setOut(new PrintStream(printed));
		try {
			com.calrenor.comment.kaywordfilter.Test.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String text = printed.toString();
		// The top-level map size counts distinct first characters, not words.
		assertTrue(text, text.contains("敏感词的数量：" + filter.getSensitiveWordMap().size()));
		assertTrue(text, text.contains("语句中包含敏感词的个数为：7"));
		assertTrue(text, text.contains("法轮功") && text.contains("自杀指南") && text.contains("成人"));
	}
}
