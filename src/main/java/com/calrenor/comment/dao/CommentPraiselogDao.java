package com.calrenor.comment.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.comment.model.CommentPraiselog;

import java.util.List;

/**
 * <b>function:</b>CommentPraiselogDAO
 * 
 */
public interface CommentPraiselogDao {
	/**
	 * 保存一个实体
	 * @return
	 */
	public int create(CommentPraiselog commentPraiselog);
	
	
	/**
	 * 更新一个实体
	 */
	public int update(CommentPraiselog praiselog);
	/**
	 * 删除
	 * @param id
	 * @return
	 */
	public int delete(Long id);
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
	public CommentPraiselog find(Long id);
	/**
	 * 不分页查询
	 * @param praiselog
	 * @return
	 */
	public List<CommentPraiselog> list(CommentPraiselog praiselog);
	/**
	 * 分页查询
	 * @param praiselog
	 * @param pageBounds
	 * @return
	 */
	public List<CommentPraiselog> list(CommentPraiselog praiselog, PageBounds pageBounds);
	
	
	
}
