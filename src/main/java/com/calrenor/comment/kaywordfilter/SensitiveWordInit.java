/*
 * Builds the nested character map that SensitivewordFilter walks. initKeyWord gathers the raw
 * words, from the DAO rows or from the bundled file. buildWordMap then threads each trimmed word
 * through one map level per character and marks the node of its last character with END.
 */
package com.calrenor.comment.kaywordfilter;

import com.calrenor.comment.dao.CommentKaywordsDao;
import com.calrenor.comment.model.CommentKaywords;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 初始化敏感词库，构建SensitivewordFilter使用的DFA词库Map。
 * 由Spring创建时读取数据库中的所有敏感词；直接new创建时读取自带的词库文件
 */
@Service("SensitiveWordInit")
public class SensitiveWordInit {

	/** 敏感词结束标记 */
	public static final String END = "isEnd";

	/** 自带的词库文件，UTF-8，每行一个词 */
	private static final String WORD_FILE = "/SensitiveWord.txt";

	/**
	 * Stays null when the class is constructed with new, and that is what sends initKeyWord to the
	 * bundled file.
	 */
	@Resource(name = "service-comment-CommentKaywordsDao")
	private CommentKaywordsDao commentKaywordsDao;

	public Map<Object, Object> initKeyWord(){
		List<String> words = new ArrayList<>();
		if(null != commentKaywordsDao){
			for(CommentKaywords kaywords : commentKaywordsDao.getalllist()){
				words.add(kaywords.getWords());
			}
		}
		else {
			words = readWordFile();
		}
		return buildWordMap(words);
	}

	@SuppressWarnings("unchecked")
	private Map<Object, Object> buildWordMap(List<String> words){
		Map<Object, Object> wordMap = new HashMap<>();
		for(String word : words){
			// Null and blank entries are skipped, so END never lands in the top-level map, whose
			// keys are only first characters.
			if(null == word || word.trim().isEmpty()){
				continue;
			}
			Map<Object, Object> nowMap = wordMap;
			// Keys are boxed Characters while END is a String, so the marker never collides with a
			// child. Words sharing a prefix reuse the same nodes: adding ab and abc gives a-b-c
			// with END on the b node beside its c child.
			for(char c : word.trim().toCharArray()){
				Map<Object, Object> next = (Map<Object, Object>) nowMap.get(c);
				if(null == next){
					next = new HashMap<>();
					nowMap.put(c, next);
				}
				nowMap = next;
			}
			nowMap.put(END, Boolean.TRUE);
		}
		return wordMap;
	}

	private List<String> readWordFile(){
		List<String> words = new ArrayList<>();
		try(BufferedReader reader = new BufferedReader(new InputStreamReader(
				SensitiveWordInit.class.getResourceAsStream(WORD_FILE), StandardCharsets.UTF_8))){
			String line;
			while(null != (line = reader.readLine())){
				// Lines are kept untrimmed; buildWordMap trims them and drops blank ones.
				words.add(line);
			}
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return words;
	}
}
