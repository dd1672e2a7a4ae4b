package com.calrenor.comment.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.comment.model.CommentGrade;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <b>function:</b>CommentGradeDAO
 * 
 */
public interface CommentGradeDao {
	/**
	 * 保存一个实体
	 * @return
	 */
	public int create(CommentGrade commentGrade);
	
	
	/**
	 * 更新一个实体
	 */
	public int update(CommentGrade grade);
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
	public CommentGrade find(Long id);
	/**
	 * 不分页查询
	 * @param grade
	 * @return
	 */
	public List<CommentGrade> list(CommentGrade grade);
	
	/**
	 * 分页查询
	 * @param grade
	 * @param pageBounds
	 * @return
	 */
	public List<CommentGrade> list(CommentGrade grade, PageBounds pageBounds);
	public Long averagescores(@Param("articleid") String articleid,
			@Param("moudleid") String moudleid);
	
	
}
