/*
 * Scans text against the character map that SensitiveWordInit builds, trying a match at each start
 * index. checkSensitiveWord walks the map from one index and returns the matched length, and the
 * three public methods build on it to test for, collect or mask words. The map must be set through
 * setSensitiveWordMap before use; while it is null every check finds nothing.
 */
package com.calrenor.comment.kaywordfilter;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Service;

/**
 * 敏感词过滤（DFA）：词库是一个按字符嵌套的Map，每个节点以字符指向下一个节点，
 * 键为SensitiveWordInit.END的节点表示一个敏感词到此结束
 */
@Service("SensitivewordFilter")
public class SensitivewordFilter {

	/** 最小匹配：找到最短的敏感词即停止；2为最大匹配，尽量匹配最长的敏感词 */
	public static final int MIN_MATCH_TYPE = 1;

	/**
	 * Only read by this class, so replacing it through the setter swaps the whole word list for
	 * later calls.
	 */
	private Map<Object, Object> sensitiveWordMap;

	public Map<Object, Object> getSensitiveWordMap() {
		return sensitiveWordMap;
	}

	public void setSensitiveWordMap(Map<Object, Object> sensitiveWordMap) {
		this.sensitiveWordMap = sensitiveWordMap;
	}

	/**
	 * 判断文字是否包含敏感词
	 * @param txt
	 * @param matchType  1最小匹配 2最大匹配
	 * @return
	 */
	public boolean isContaintSensitiveWord(String txt, int matchType){
		for(int i = 0; i < txt.length(); i++){
			if(checkSensitiveWord(txt, i, matchType) > 0){
				return true;
			}
		}
		return false;
	}

	/**
	 * 获取文字中的敏感词
	 * @param txt
	 * @param matchType  1最小匹配 2最大匹配
	 * @return
	 */
	public Set<String> getSensitiveWord(String txt, int matchType){
		Set<String> words = new HashSet<>();
		for(int i = 0; i < txt.length(); i++){
			int length = checkSensitiveWord(txt, i, matchType);
			if(length > 0){
				words.add(txt.substring(i, i + length));
				// Jumps past the matched word so no match starting inside it is reported; the
				// loop's i++ then lands on the first character after it.
				i = i + length - 1;
			}
		}
		return words;
	}

	/**
	 * 把文字中的敏感词替换为replaceChar，每个字一个
	 * @param txt
	 * @param matchType
	 * @param replaceChar
	 * @return
	 */
	public String replaceSensitiveWord(String txt, int matchType, String replaceChar){
		String result = txt;
		for(String word : getSensitiveWord(txt, matchType)){
			StringBuilder replace = new StringBuilder();
			for(int i = 0; i < word.length(); i++){
				replace.append(replaceChar);
			}
			// String.replace masks every occurrence of the word, and each mask has one replaceChar
			// per character of the word.
			result = result.replace(word, replace.toString());
		}
		return result;
	}

	/**
	 * 从beginIndex开始检查敏感词，返回敏感词的长度，不存在返回0
	 */
	@SuppressWarnings("unchecked")
	private int checkSensitiveWord(String txt, int beginIndex, int matchType){
		int matchLength = 0;
		Map<Object, Object> nowMap = sensitiveWordMap;
		// Stops when the text ends or no child exists for the next character. In minimum mode it
		// returns at the first END. With any other matchType it keeps the length of the last END
		// reached, so with both 成人 and 成人电影 in the map it returns 2 in mode 1 and 4 in mode 2.
		for(int i = beginIndex; i < txt.length() && null != nowMap; i++){
			nowMap = (Map<Object, Object>) nowMap.get(txt.charAt(i));
			if(null != nowMap && nowMap.containsKey(SensitiveWordInit.END)){
				matchLength = i - beginIndex + 1;
				if(MIN_MATCH_TYPE == matchType){
					break;
				}
			}
		}
		return matchLength;
	}
}
