package com.calrenor.comment.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.comment.model.CommentKaytype;

import java.util.List;

/**
 * <b>function:</b>敏感词分类DAO接口
 * 
 */
public interface CommentKaytypeDao {
	/**
	 * 保存一个实体
	 * @return
	 */
	public int create(CommentKaytype commentKaytype);
	
	
	/**
	 * 更新一个实体
	 */
	public int update(CommentKaytype kaytype);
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
	public CommentKaytype find(Long id);
	/**
	 * 不分页查询
	 * @param kaytype
	 * @return
	 */
	public List<CommentKaytype> list(CommentKaytype kaytype);
	/**
	 * 分页查询
	 * @param kaytype
	 * @param pageBounds
	 * @return
	 */
	public List<CommentKaytype> list(CommentKaytype kaytype, PageBounds pageBounds);
	
	
	
}
