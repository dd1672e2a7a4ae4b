/*
 * Loads the sensitive-word map into a new filter outside Spring, then times one scan of a fixed
 * sample sentence and prints the word count, the sample length, the matched words and the elapsed
 * milliseconds.
 */
package com.calrenor.comment.kaywordfilter;

import java.util.Set;

public class Test {
	public static void main(String[] args) {
		
	    SensitivewordFilter filter = new SensitivewordFilter();
	    filter.setSensitiveWordMap(new SensitiveWordInit().initKeyWord());
	    System.out.println("敏感词的数量："+filter.getSensitiveWordMap().size());
		String string = "太多BB弹的伤单红江泽民宇感情怀也许只局限于饲养基地 荧幕中的情节，主人公尝试着去用某种方式渐渐的很潇洒地释自杀指南怀那些自己经历的伤感。然后法轮功 成人我们的扮演的角色就是跟李洪志随着主人公的喜红客联盟 怒哀乐而过于牵强的把自己的情感也附加于银幕情节中，然后感动就流泪，难过就躺在某一个人的怀里尽情的阐述心扉或者手机卡复制器一个人一杯红酒一部电影在夜三级片 深人静的晚上，关上电话静静的发呆着。";
		System.out.println("待检测语句字数："+string.length());
	    // Only the getSensitiveWord call falls between the two clock readings, so the printed time
	    // leaves out building the word map.
	    long beginTime = System.currentTimeMillis();
	    // The shortest match, MIN_MATCH_TYPE, is passed straight to the filter.
	    Set<String> set = filter.getSensitiveWord(string, SensitivewordFilter.MIN_MATCH_TYPE);
	    long endTime = System.currentTimeMillis();
	    System.out.println("语句中包含敏感词的个数为："+set.size()+"。包含："+set);
	    System.out.println("总共消耗时间为："+(endTime-beginTime));
	}
}
