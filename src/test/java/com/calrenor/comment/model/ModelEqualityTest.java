/*
 * Checks that the model classes compare by id within one class, by adding nine objects to a
 * HashSet.
 */
package com.calrenor.comment.model;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ModelEqualityTest {

	@Test
	public void modelsAreEqualByIdAlone() {
		CommentKaywords wordA = new CommentKaywords(), wordB = new CommentKaywords(), wordA2 = new CommentKaywords();
		wordA.setId("a"); wordB.setId("b"); wordA2.setId("a"); wordA2.setWords("其他");
		CommentKaytype typeA = new CommentKaytype(), typeB = new CommentKaytype();
		typeA.setId("a"); typeB.setId("b");
		CommentPraiselog praiseA = new CommentPraiselog(), praiseB = new CommentPraiselog();
		praiseA.setId("a"); praiseB.setId("b");
		CommentReply replyA = new CommentReply(), replyB = new CommentReply();
		replyA.setId("a"); replyB.setId("b");
		Set<Object> set = new HashSet<>();
		for (Object model : new Object[] { wordA, wordB, wordA2, typeA, typeB, praiseA, praiseB, replyA, replyB }) {
			set.add(model);
		}
		// wordA2 differs from wordA only in its words field yet collapses into it, while models of
		// different classes sharing id a stay apart, leaving 8.
		assertEquals(8, set.size());
	}
}
