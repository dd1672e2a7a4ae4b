package com.calrenor.comment.kaywordfilter;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**敏感词过滤
 * 
 */
@Service("kayword")
public class KayWord {
	
	/**
	 * Injected by bean name. The names must match the registered beans exactly or context startup
	 * fails.
	 */
	@Resource(name = "SensitivewordFilter")
	private  SensitivewordFilter sensitivewordFilter;
	
	@Resource(name = "SensitiveWordInit")
	private SensitiveWordInit sensitiveWordInit;
	
	public static  SensitivewordFilter filter = null;
	
	/***
	 * 验证字符串是否包含关键字
	 * @param strData
	 * @param matchType
	 * @return
	 */
	public  Boolean checkStrIsInWords(String strData,Integer matchType){
		// Rebuilds the word map from initKeyWord on every check, so edits to the word list apply
		// without a restart, but each call pays the full build cost.
		sensitivewordFilter.setSensitiveWordMap(sensitiveWordInit.initKeyWord());
		if(sensitivewordFilter.isContaintSensitiveWord(strData,matchType)){
			return  true;
		} else {
			return  false;
		}
	}
	
	
	/**
     * 替换敏感字字符
     *@param txt
     *@param matchType
     *@return
     */
    public  String replaceSensitiveWord(String txt,int matchType){
        
    	// Loads the word map first, as checkStrIsInWords does.
    	sensitivewordFilter.setSensitiveWordMap(sensitiveWordInit.initKeyWord());
    	return sensitivewordFilter.replaceSensitiveWord(txt, matchType, "*");
    }
}
