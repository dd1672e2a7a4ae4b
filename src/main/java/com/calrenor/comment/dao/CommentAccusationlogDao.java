package com.calrenor.comment.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.comment.model.CommentAccusationlog;

import java.util.List;

/**
 * <b>function:</b>举报日志DAO接口
 * 
 */
public interface CommentAccusationlogDao {
	/**
	 * 保存一个实体
	 * @return
	 */
	public int create(CommentAccusationlog commentAccusationlog);
	
	
	/**
	 * 更新一个实体
	 */
	public int update(CommentAccusationlog accusationlog);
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
	public CommentAccusationlog find(Long id);
	/**
	 * 不分页查询
	 * @param accusationlog
	 * @return
	 */
	public List<CommentAccusationlog> list(CommentAccusationlog accusationlog);
	/**
	 * 分页查询
	 * @param accusationlog
	 * @param pageBounds
	 * @return
	 */
	public List<CommentAccusationlog> list(CommentAccusationlog accusationlog, PageBounds pageBounds);
	
	
	
}
