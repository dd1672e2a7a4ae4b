package com.calrenor.comment.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.comment.model.CommentMain;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <b>function:</b>CommentMainDAO
 * 
 */
public interface CommentMainDao {
	/**
	 * 保存一个实体
	 * @return
	 */
	public int create(CommentMain commentMain);
	
	
	/**
	 * 更新一个实体
	 */
	public int update(CommentMain main);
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
	public CommentMain find(String id);
	/**
	 * 不分页查询
	 * @param main
	 * @return
	 */
	public List<CommentMain> list(CommentMain main);
	
	/**
	 * 分页
	 * @param main
	 * @param pageBounds
	 * @return
	 */
	public List<CommentMain> list(CommentMain main, PageBounds pageBounds);
	
	/**
	 * 举报信息
	 * @param id
	 * @return
	 */
	  int accusation(@Param("id") String id);
	  /**
	   * 点赞
	   * @param id
	   * @return
	   */
	  int praise(@Param("id") String id);
	  /**
	   * 取消点赞
	   * @param id
	   * @return
	   */
	  int delPraise(@Param("id") String id);
	  /**
	   * 改变显示和隐藏
	   * @param id
	   * @param isopen
	   * @return
	   */
      int changeopenclose(@Param("id") String id, @Param("isopen") Integer isopen);
      /**
       * 逻辑删除
       * @param id
       * @return
       */
	int deletecommand(@Param("id") String id);
	
	/**
	 * 根据用户获取评论(分页)
	 * @param userid
	 * @param pageBounds
	 * @return
	 */
	public List<CommentMain> getusercommant(@Param("userid") String userid,
			@Param("page") PageBounds pageBounds);
	
}
