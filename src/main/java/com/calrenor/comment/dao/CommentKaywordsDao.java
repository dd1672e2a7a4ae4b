package com.calrenor.comment.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.comment.model.CommentKaywords;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <b>function:</b>敏感词DAO接口
 * 
 */
public interface CommentKaywordsDao {
	/**
	 * 保存一个实体
	 * @return
	 */
	public int create(CommentKaywords commentKaywords);
	
	
	/**
	 * 更新一个实体
	 */
	public int update(CommentKaywords kaywords);
	/**
	 * 删除
	 * @param id
	 * @return
	 */
	public int delete(String id);
	/**
     * 批量删除
     * @param ids
     * @return
     */
    int batchDelete(Long[] ids);
	/**
	 * 获取一个实体
	 * @param id
	 * @return
	 */
	public CommentKaywords find(Long id);
	/**
	 * 不分页查询
	 * @param kaywords
	 * @return
	 */
	public List<CommentKaywords> list(CommentKaywords kaywords);
	/**
	 * 分页获取
	 * @param kaywords
	 * @param pageBounds
	 * @return
	 */
	public List<CommentKaywords> list(CommentKaywords kaywords, PageBounds pageBounds);
	public Long checkwordisexit(@Param("words") String words,
			@Param("id") String id);
	/**
	 * Returns every sensitive word without paging, so its size grows with the whole word table.
	 */
	public List<CommentKaywords> getalllist();
	
	
	
}
