package com.calrenor.comment.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.comment.model.CommentModule;

import java.util.List;

/**
 * <b>function:</b>模块DAO接口
 * 
 */
public interface CommentModuleDao {
	/**
	 * 保存一个实体
	 * @return
	 */
	public int create(CommentModule commentModule);
	
	
	/**
	 * 更新一个实体
	 */
	public int update(CommentModule module);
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
	public CommentModule find(Long id);
	/**
	 * 不分页查询
	 * @param module
	 * @return
	 */
	public List<CommentModule> list(CommentModule module);
	/**
	 * 分页查询
	 * @param module
	 * @param pageBounds
	 * @return
	 */
	public List<CommentModule> list(CommentModule module, PageBounds pageBounds);
	
	
	
}
