package com.calrenor.comment.dao;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.comment.model.CommentReply;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <b>function:</b>评论回复DAO
 * 
 */
public interface CommentReplyDao {
	/**
	 * 保存一个实体
	 * @return
	 */
	public int create(CommentReply commentReply);
	
	
	/**
	 * 更新一个实体
	 */
	public int update(CommentReply reply);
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
	public CommentReply find(Long id);
	/**
	 * 不分页查询
	 * @param reply
	 * @return
	 */
	public List<CommentReply> list(CommentReply reply);
	/**
	 * 分页查询
	 * @param reply
	 * @param pageBounds
	 * @return
	 */
	public List<CommentReply> list(CommentReply reply, PageBounds pageBounds);
	
	/**
	 * 举报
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
	 * 显示或隐藏
	 * @param id
	 * @param isopen
	 * @return
	 */
	int changeopenclose(@Param("id") String id, @Param("isopen") Integer isopen);

	/**
	 * 删除
	 * @param id
	 * @return
	 */
	int deletereply(@Param("id") String id);

	/**
	 * 通过评论id删除
	 * @param commentid
	 * @return
	 */
	int deletereplybycommantid(@Param("commentid") String commentid);
	
	/**
	 * 获取用户的回复(分页)
	 * @param userid
	 * @param pageBounds
	 * @return
	 */
	public List<CommentReply> getuserreply(@Param("userid") String userid,
			PageBounds pageBounds);
	
	
}
