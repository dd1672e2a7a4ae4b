/*
 * Handles the comment feature's reads and writes on top of five DAOs and a sensitive-word filter:
 * article grades, comments, replies, reports, praises, opening and closing, and deletion. Comment
 * and reply submissions first HTML-escape the text, then run a stripped copy through the filter,
 * and refuse the whole submission on a match. Read methods filter rows by isopen 0 and isdelete 0
 * where they set a filter, and copy entity fields into the view classes CommentInfor,
 * CommentInforAndReply and CommentReplyInfor. Report and praise methods change a counter through
 * the comment or reply DAO, then add a log row whose type is 0 for comments and 1 for replies.
 */
package com.calrenor.comment.service;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.base.utils.ObjectUtils;
import com.calrenor.comment.Tools.Tools;
import com.calrenor.comment.dao.CommentAccusationlogDao;
import com.calrenor.comment.dao.CommentGradeDao;
import com.calrenor.comment.dao.CommentMainDao;
import com.calrenor.comment.dao.CommentPraiselogDao;
import com.calrenor.comment.dao.CommentReplyDao;
import com.calrenor.comment.kaywordfilter.KayWord;
import com.calrenor.comment.kaywordfilter.SensitivewordFilter;
import com.calrenor.comment.model.CommentAccusationlog;
import com.calrenor.comment.model.CommentGrade;
import com.calrenor.comment.model.CommentInfor;
import com.calrenor.comment.model.CommentInforAndReply;
import com.calrenor.comment.model.CommentMain;
import com.calrenor.comment.model.CommentPraiselog;
import com.calrenor.comment.model.CommentReply;
import com.calrenor.comment.model.CommentReplyInfor;
import com.calrenor.comment.model.CommentReturnValue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.util.HtmlUtils;

/**
 * Methods that return CommentReturnValue use these codes: 200 on success; -100 when nothing
 * matched, a row count was 0, or the input was refused; -300 when an insert wrote no row; -999
 * when a DAO call threw inside a try. The boolean methods report only whether the DAO changed at
 * least one row.
 */
@Service("transactionservice")
public class CommentTransactionService {

    @Resource(name="service-comment-CommentGradeDao")
    private CommentGradeDao   commentGradeDao;

    @Resource(name="service-comment-CommentMainDao")
    private CommentMainDao commentMainDao;

    @Resource(name="service-comment-CommentReplyDao")
    private CommentReplyDao commentReplyDao;

    @Resource(name="service-comment-CommentAccusationlogDao")
    private CommentAccusationlogDao commentAccusationlogDao;

    @Resource(name="service-comment-CommentPraiselogDao")
    private CommentPraiselogDao commentPraiselogDao;

    /**
     * The single sensitive-word checker, used by createComment, replyComment and checkKayinWords.
     */
    @Resource(name="kayword")
    private KayWord kayWord;

    /**
     * 添加读者评分
     * @param moudleid   模块id
     * @param articleid  文章id
     * @param scores     评分值
     * @param userid     读者id
     * @return
     */
    public CommentReturnValue addGrade(String moudleid,String articleid,Integer scores,String userid){
    	CommentReturnValue commentReturnValue=new CommentReturnValue();
    	// The same object first serves as the lookup filter on article, module and user and then,
    	// if nothing matches, as the row to insert, so those three filter values become part of
    	// the new grade.
    	CommentGrade commentGrade=new CommentGrade();
    	commentGrade.setArticleid(articleid);
    	commentGrade.setMoudleid(moudleid);
    	commentGrade.setUserid(userid);
    	List<CommentGrade> list =this.commentGradeDao.list(commentGrade);
    	// Any existing grade by this user for this article and module blocks a new one, whatever
    	// its score; the caller gets -100 and the earlier grade stays as it is.
    	if(null !=list && list.size()>0){
    		commentReturnValue.code=-100;
    		commentReturnValue.sucess=false;
    		commentReturnValue.msg="该读者已经参加过评分了";
    		commentReturnValue.obj=null;
    	}
    	else {
    	    commentGrade.setId(UUID.randomUUID().toString().toUpperCase());
    	    // Seconds since the epoch, because integer division drops the remainder: 5432109 ms
    	    // becomes 5432. Comment and reply rows use milliseconds instead.
    	    commentGrade.setCreatetime(System.currentTimeMillis()/1000);
    	    commentGrade.setScores(scores);
    	    if(this.commentGradeDao.create(commentGrade)>0){
    	    	commentReturnValue.code=200;
    	    	commentReturnValue.msg="suscess";
    	    	// On success obj carries only the generated id string, not the grade object.
    	    	commentReturnValue.obj=commentGrade.getId();
    	    	commentReturnValue.sucess=true;
    	    }
    	    else {
				commentReturnValue.code=-300;
				commentReturnValue.msg="创建失败";
				commentReturnValue.obj=null;
				commentReturnValue.sucess=false;
			}
    	}
    	return commentReturnValue;
    }

    /**
     * 获取文章所有读者评分的平均值
     * @param articleid   文章id
     * @param moduleID    模块id
     * @return
     */
    public Long getAverageScores(String articleid,String moduleID){
    	// The DAO does the averaging and decides the Long it returns. Note the argument order here
    	// is article then module.
    	return this.commentGradeDao.averagescores(articleid, moduleID);
    }

    /**
     * 发表评论
     * @param appid      应用id
     * @param moudleid   模块id
     * @param userid     用户id
     * @param comment    评论内容
     * @return
     */
    public CommentReturnValue createComment(String appid,String moudleid,String userid,String comment,String articleid){
    	CommentReturnValue commentReturnValue=new CommentReturnValue();
    	// The escaped text is what gets stored, so a submitted "<b>" is saved as "&lt;b&gt;".
    	// strTemp starts as a copy and is used only for the word check.
    	comment=HtmlUtils.htmlEscape(comment);
    	String strTemp=comment;
        //去除所有html标签
        strTemp= Tools.removeTag(strTemp);
        // The filter sees the escaped text after Tools.removeTag and Tools.removeSymbol have run
        // on it. The stored comment never receives this stripping.
        strTemp=Tools.removeSymbol(strTemp);
        // A match rejects the whole submission with code -100 and nothing is written; the second
        // argument, MIN_MATCH_TYPE, is passed as is to the word filter.
        if(this.kayWord.checkStrIsInWords(strTemp, SensitivewordFilter.MIN_MATCH_TYPE)){
        	commentReturnValue.code=-100;
        	commentReturnValue.sucess=false;
        	commentReturnValue.obj=null;
        	commentReturnValue.msg="提交内容中包含敏感词";
        }
        else {
    	CommentMain commentMain=new CommentMain();
    	commentMain.setAppid(appid);
    	commentMain.setArticleid(articleid);
    	commentMain.setComment(comment);
    	commentMain.setMoudleid(moudleid);
    	commentMain.setUserid(userid);
    	// createtime is in milliseconds from Date.getTime here, unlike the seconds used for grades
    	// and log rows.
    	commentMain.setCreatetime(new Date().getTime());
    	// The upper-case UUID key is generated before the insert so the caller receives it inside
    	// obj.
    	commentMain.setId(UUID.randomUUID().toString().toUpperCase());
    	if(this.commentMainDao.create(commentMain)>0){
    		commentReturnValue.code=200;
    		commentReturnValue.msg="发表成功";
    		// obj is the whole CommentMain just written, with its generated id and time.
    		commentReturnValue.obj=commentMain;
    		commentReturnValue.sucess=true;
    	}
    	else {
			commentReturnValue.code=-300;
			commentReturnValue.sucess=false;
			commentReturnValue.obj=null;
			commentReturnValue.msg="提交失败";
		}
        }
       return commentReturnValue;
    }

    /**
     * 回复评论
     * @param commentID    评论id
     * @param userID       回复用户id
     * @param anvuser      回复的评论人
     * @param reply        回复内容
     * @return
     */
    public CommentReturnValue replyComment(String commentID,String userID,String anvuser,String reply){
    	CommentReturnValue commentReturnValue=new CommentReturnValue();
    	// Same escape-then-check sequence as createComment: the escaped reply is stored, and only
    	// the stripped copy goes to the filter.
    	reply=HtmlUtils.htmlEscape(reply);
    	String strTemp=reply;
    	//去除所有html标签
    	strTemp=Tools.removeTag(strTemp);
    	strTemp=Tools.removeSymbol(strTemp);
    	if(this.kayWord.checkStrIsInWords(strTemp,  SensitivewordFilter.MIN_MATCH_TYPE)){
    		commentReturnValue.code=-100;
        	commentReturnValue.sucess=false;
        	commentReturnValue.obj=null;
        	commentReturnValue.msg="提交内容中包含敏感词";
    	}
    	else{
    		CommentReply commentReply=new CommentReply();
    		commentReply.setAnvuser(anvuser);
    		// The reply is tied to commentID as given; this method does not look the comment up.
    		// anvuser is stored unchanged.
    		commentReply.setCommentId(commentID);
    		commentReply.setReply(reply);
    		commentReply.setId(UUID.randomUUID().toString().toUpperCase());
    		commentReply.setCreatetime(new Date().getTime());
    		commentReply.setUserId(userID);
    		commentReply.setState(0);
    		if(this.commentReplyDao.create(commentReply)>0){
    			commentReturnValue.code=200;
    			commentReturnValue.msg="suscess";
    			commentReturnValue.obj=commentReply;
    			commentReturnValue.sucess=true;
    		}
    		else {
    			commentReturnValue.code=-300;
    			commentReturnValue.sucess=false;
    			commentReturnValue.obj=null;
    			commentReturnValue.msg="提交失败";
    			}
    	}
    	return commentReturnValue;
    }

    /**
     * 获取文章评论信息和回复信息
     * @param articleid  文章id
     * @param moudleid   模块id
     * @return
     */
    public  CommentReturnValue getCommentInforAnReply(String articleid,String moudleid, PageBounds page){
    	CommentReturnValue commentReturnValue=new CommentReturnValue();
    	List<CommentInforAndReply> commentReturnList=new ArrayList<>();
    	CommentMain commentMain=new CommentMain();
    	commentMain.setArticleid(articleid);
    	commentMain.setMoudleid(moudleid);
    	// isopen 0 and isdelete 0 select comments that are open (0 meaning open, as
    	// setCommentOpenAndClose takes it) and not deleted. page limits only this comment list.
    	commentMain.setIsopen(0l);
    	commentMain.setIsdelete(0l);
    	List<CommentMain> commentList=this.commentMainDao.list(commentMain,page);
    	if(null !=commentList && commentList.size()>0){
    		// One reply query runs per listed comment, so a page of 10 comments costs 11 DAO calls
    		// in all.
    		for(int i=0;i<commentList.size();i++){
    			 CommentInforAndReply commentInfor=new CommentInforAndReply();
    			 commentInfor.articleid=commentList.get(i).getArticleid();
    			 commentInfor.comment=commentList.get(i).getComment();
    			 commentInfor.id=commentList.get(i).getId();
    			 // praisecount and state are unboxed with intValue, so every listed comment row
    			 // must carry both values, or a NullPointerException ends the whole call.
    			 commentInfor.praisecount=commentList.get(i).getPraisecount().intValue();
    			 commentInfor.state=commentList.get(i).getState().intValue();
    			 commentInfor.usercode=commentList.get(i).getUserid();
    			 commentInfor.createtime=commentList.get(i).getCreatetime();
    		     CommentReply commentReply=new CommentReply();
    		     commentReply.setCommentId(commentList.get(i).getId());
    		     commentReply.setIsdelete(0);
    		     commentReply.setIsopen(0);
    		     // Each comment's replies start from its first reply, at most one page of them.
    		     List<CommentReply> replyList=this.commentReplyDao.list(commentReply, new PageBounds(page.getLimit()));
    		     if(null !=replyList && replyList.size()>0){
    		    	 // The list is created only when replies exist. A comment with none leaves
    		    	 // replylist as its class initialises it.
    		    	 commentInfor.replylist=new ArrayList<>();
    		    	 for(int j=0;j<replyList.size();j++){
    		    		 CommentReplyInfor commentReplyInfor=new CommentReplyInfor();
    		    		 commentReplyInfor.anvuser=replyList.get(j).getAnvuser();
    		    		 commentReplyInfor.commentid=replyList.get(j).getCommentId();
    		    		 commentReplyInfor.id=replyList.get(j).getId();
    		    		 commentReplyInfor.reply=replyList.get(j).getReply();
    		    		 commentReplyInfor.createtime=replyList.get(j).getCreatetime();
    		    		 commentReplyInfor.usercode=replyList.get(j).getUserId();
    		    		 commentReplyInfor.anvuser=replyList.get(j).getAnvuser();
    		    		 commentReplyInfor.state=replyList.get(j).getState();
    		    		 commentReplyInfor.praisecount=replyList.get(j).getPraisecount();
    		    		 commentInfor.replylist.add(commentReplyInfor);
    		    	 }
    		     }
    		     commentReturnList.add(commentInfor);
    		}
    		commentReturnValue.code=200;
			commentReturnValue.msg="suscess";
			commentReturnValue.obj=commentReturnList;
			commentReturnValue.sucess=true;
    	}
    	else {
			// A null or empty page yields -100 with obj null, not 200 with an empty list. A page
			// past the last comment therefore reads the same as an article with no comments.
			commentReturnValue.code=-100;
			commentReturnValue.sucess=false;
			commentReturnValue.msg="无评论";
			commentReturnValue.obj=null;
		}
    	return commentReturnValue;
    }

    /**
     * 获取文章评论信息
     * @param articleid  文章id
     * @param moudleid   模块id
     * @return
     */
    public  CommentReturnValue getCommentInfor(String articleid,String moudleid,PageBounds page){
    	CommentReturnValue commentReturnValue=new CommentReturnValue();
    	List<CommentInfor> commentReturnList=new ArrayList<>();
    	CommentMain commentMain=new CommentMain();
    	commentMain.setArticleid(articleid);
    	commentMain.setMoudleid(moudleid);
    	commentMain.setIsopen(0l);
    	commentMain.setIsdelete(0l);
    	// Same filter and paging as getCommentInforAnReply, but only comment fields are copied and
    	// no reply queries run.
    	List<CommentMain> commentList=this.commentMainDao.list(commentMain,page);
    	if(null !=commentList && commentList.size()>0){
    		for(int i=0;i<commentList.size();i++){
    			 CommentInfor commentInfor=new CommentInfor();
    			 commentInfor.articleid=commentList.get(i).getArticleid();
    			 commentInfor.comment=commentList.get(i).getComment();
    			 commentInfor.id=commentList.get(i).getId();
    			 commentInfor.praisecount=commentList.get(i).getPraisecount().intValue();
    			 commentInfor.state=commentList.get(i).getState().intValue();
    			 commentInfor.setUsercode(commentList.get(i).getUserid());
    			 commentInfor.createtime=commentList.get(i).getCreatetime();
    		     commentReturnList.add(commentInfor);
    		}
    		commentReturnValue.code=200;
			commentReturnValue.msg="suscess";
			commentReturnValue.obj=commentReturnList;
			commentReturnValue.sucess=true;
    	}
    	else {
			commentReturnValue.code=-100;
			commentReturnValue.sucess=false;
			commentReturnValue.msg="无评论";
			commentReturnValue.obj=null;
		}
    	return commentReturnValue;
    }

    /**
     * 获取评论下的回复信息
     * @param strCommentid 评论id
     * @return
     */
    public CommentReturnValue getReplayInfor(String strCommentid,PageBounds page){
    	CommentReturnValue commentReturnValue=new CommentReturnValue();
    	CommentReply commentReply=new CommentReply();
    	commentReply.setCommentId(strCommentid);
    	commentReply.setIsopen(0);
    	commentReply.setIsdelete(0);
    	// Here the caller's PageBounds is passed through, so any page of replies can be fetched.
    	// The inline replies of getCommentInforAnReply always start at the first reply.
    	List<CommentReply> list=this.commentReplyDao.list(commentReply,page);
    	if(null !=list && list.size()>0){
    		List<CommentReplyInfor> replyInfors=new ArrayList<>();
    		for(int i=0;i<list.size();i++){
    			 CommentReplyInfor commentReplyInfor=new CommentReplyInfor();
    			 commentReplyInfor.anvuser=list.get(i).getAnvuser();
    			 commentReplyInfor.commentid=list.get(i).getCommentId();
    			 commentReplyInfor.id=list.get(i).getId();
    			 commentReplyInfor.reply=list.get(i).getReply();
    			 commentReplyInfor.createtime=list.get(i).getCreatetime();
    			 commentReplyInfor.usercode=list.get(i).getUserId();
    			 commentReplyInfor.anvuser=list.get(i).getAnvuser();
    			 commentReplyInfor.state=list.get(i).getState();
    			 commentReplyInfor.praisecount=list.get(i).getPraisecount();
    			 replyInfors.add(commentReplyInfor);
    		}
    		commentReturnValue.code=200;
			commentReturnValue.msg="sucess";
			commentReturnValue.obj=replyInfors;
			commentReturnValue.sucess=true;
    	}
    	else {
			// -100 covers both a comment with no visible replies and a page beyond the last one.
			commentReturnValue.code=-100;
			commentReturnValue.msg="无回复信息";
			commentReturnValue.obj=null;
			commentReturnValue.sucess=false;
		}
    	return commentReturnValue;
    }


    /**
     * 评论举报
     * @param strID  评论id
     * @param userCode  用户id
     * @return
     */
    public CommentReturnValue accusationComment(String strID,String userCode){
    	CommentReturnValue commentReturnValue=new CommentReturnValue();
    	   try {
    		   // accusation returns an affected-row count. A count of 0, for example for an
    		   // unknown id, yields -100, yet the log insert below still runs.
    		   if(this.commentMainDao.accusation(strID)>0){
    	    		commentReturnValue.code=200;
    	    		commentReturnValue.msg="举报成功!";
    	    		commentReturnValue.obj=null;
    	    		commentReturnValue.sucess=true;
    	    	}
    	    	else {
    				commentReturnValue.code=-100;
    				commentReturnValue.msg="举报失败";
    				commentReturnValue.obj=null;
    				commentReturnValue.sucess=false;
    			}

    	   		// The log row is added after the result is set. If this insert throws, the catch
    	   		// replaces an already set 200 with -999 even though the count above has already
    	   		// changed.
    	   		CommentAccusationlog commentAccusationlog=new CommentAccusationlog();
    	   		commentAccusationlog.setCreatetime(System.currentTimeMillis()/1000);
    	   		commentAccusationlog.setDataid(strID);
    	   		commentAccusationlog.setType(0);   //0 表示评论举报
    	   		commentAccusationlog.setUsercode(userCode); //用户id
    	   		commentAccusationlog.setId(UUID.randomUUID().toString().toUpperCase());
    	   		this.commentAccusationlogDao.create(commentAccusationlog);
    	   }
    	   catch (Exception error) {
    		// Any exception from either DAO call lands here. Its message is returned in msg rather
    		// than rethrown.
    		commentReturnValue.code=-999;
    		commentReturnValue.msg="错误:"+error.getMessage();
    		commentReturnValue.obj=null;
    		commentReturnValue.sucess=false;
		}
    	   return commentReturnValue;
    }

    /**
     * 评论点赞
     * @param strID  评论id
     * @param userCode  用户id
     * @return
     */
    public CommentReturnValue commentpraise(String strID,String userCode){
    	CommentReturnValue commentReturnValue=new CommentReturnValue();
    	   try {
    		   // Same flow as accusationComment, using the praise count and the praise log. The
    		   // log row is written whatever the count update returned.
    		   if(this.commentMainDao.praise(strID)>0){
    	    		commentReturnValue.code=200;
    	    		commentReturnValue.msg="suscess";
    	    		commentReturnValue.obj=null;
    	    		commentReturnValue.sucess=true;
    	    	}
    	    	else {
    				commentReturnValue.code=-100;
    				commentReturnValue.msg="点赞失败";
    				commentReturnValue.obj=null;
    				commentReturnValue.sucess=false;
    			}

    	   		CommentPraiselog commentPraiselog=new CommentPraiselog();
    	   		commentPraiselog.setCreatetime(System.currentTimeMillis()/1000);
    	   		commentPraiselog.setDataid(strID);
    	   		commentPraiselog.setType(0);   //0表示评论点赞
    	   		commentPraiselog.setUsercode(userCode); //用户id
    	   		commentPraiselog.setId(UUID.randomUUID().toString().toUpperCase());
    	   		this.commentPraiselogDao.create(commentPraiselog);
    	   }
    	   catch (Exception error) {
    		commentReturnValue.code=-999;
    		commentReturnValue.msg="错误:"+error.getMessage();
    		commentReturnValue.obj=null;
    		commentReturnValue.sucess=false;
		  }
    	   return commentReturnValue;
    }

    /**
     * 取消评论点赞
     * @param strID 评论id
     * @return
     */
    public CommentReturnValue delCommentPraise(String strID){
    	CommentReturnValue commentReturnValue=new CommentReturnValue();
    	try {
    		// Only the counter changes: unlike commentpraise, no log row is written and no user
    		// code is taken.
    		if(this.commentMainDao.delPraise(strID)>0){
       	    		commentReturnValue.code=200;
       	    		commentReturnValue.msg="suscess";
       	    		commentReturnValue.obj=null;
       	    		commentReturnValue.sucess=true;
       	    	}
       	    	else {
       				commentReturnValue.code=-100;
       				commentReturnValue.msg="点赞失败";
       				commentReturnValue.obj=null;
       				commentReturnValue.sucess=false;
       			}
    	   }
    	   catch (Exception error) {
    		commentReturnValue.code=-999;
    		commentReturnValue.msg="错误:"+error.getMessage();
    		commentReturnValue.obj=null;
    		commentReturnValue.sucess=false;
		  }
    	   return commentReturnValue;
    }

    /**
     * 回复举报
     * @param strID  回复id
     * @param userCode  用户id
     * @return
     */
    public CommentReturnValue accusationReply(String strID,String userCode){
    	CommentReturnValue commentReturnValue=new CommentReturnValue();
    	   try {
    		   // Same flow as accusationComment, but run against the reply DAO with log type 1.
    		   if(this.commentReplyDao.accusation(strID)>0){
    	    		commentReturnValue.code=200;
    	    		commentReturnValue.msg="suscess";
    	    		commentReturnValue.obj=null;
    	    		commentReturnValue.sucess=true;
    	    	}
    	    	else {
    				commentReturnValue.code=-100;
    				commentReturnValue.msg="举报失败";
    				commentReturnValue.obj=null;
    				commentReturnValue.sucess=false;
    			}

    	   		CommentAccusationlog commentAccusationlog=new CommentAccusationlog();
    	   		commentAccusationlog.setCreatetime(System.currentTimeMillis()/1000);
    	   		commentAccusationlog.setDataid(strID);
    	   		commentAccusationlog.setType(1);   //回复举报
    	   		// This id is a lower-case UUID, whereas every other generated id in this class is
    	   		// upper-cased.
    	   		commentAccusationlog.setId(UUID.randomUUID().toString());
    	   		commentAccusationlog.setUsercode(userCode); //用户id
    	   		this.commentAccusationlogDao.create(commentAccusationlog);
    	   }
    	   catch (Exception error) {
    		commentReturnValue.code=-999;
    		commentReturnValue.msg="错误:"+error.getMessage();
    		commentReturnValue.obj=null;
    		commentReturnValue.sucess=false;
		  }
    	   return commentReturnValue;
    }

    /**
     * 回复点赞
     * @param strID  回复id
     * @param userCode  用户id
     * @return
     */
    public CommentReturnValue replaypraise(String strID,String userCode){
    	CommentReturnValue commentReturnValue=new CommentReturnValue();
    	   try {
    		   // Same flow as commentpraise, but against the reply DAO. The log row is written
    		   // even when the count update matched no row.
    		   if(this.commentReplyDao.praise(strID)>0){
    	    		commentReturnValue.code=200;
    	    		commentReturnValue.msg="suscess";
    	    		commentReturnValue.obj=null;
    	    		commentReturnValue.sucess=true;
    	    	}
    	    	else {
    				commentReturnValue.code=-100;
    				commentReturnValue.msg="点赞失败";
    				commentReturnValue.obj=null;
    				commentReturnValue.sucess=false;
    			}

    	   		CommentPraiselog commentPraiselog=new CommentPraiselog();
    	   		commentPraiselog.setCreatetime(System.currentTimeMillis()/1000);
    	   		commentPraiselog.setDataid(strID);
    	   		commentPraiselog.setType(1);   //回复点赞
    	   		commentPraiselog.setUsercode(userCode); //用户id
    	   		commentPraiselog.setId(UUID.randomUUID().toString().toUpperCase());
    	   		this.commentPraiselogDao.create(commentPraiselog);
    	   }
    	   catch (Exception error) {
    		commentReturnValue.code=-999;
    		commentReturnValue.msg="错误:"+error.getMessage();
    		commentReturnValue.obj=null;
    		commentReturnValue.sucess=false;
		  }
    	   return commentReturnValue;
    }

    /**
     * 设置评论开启、关闭转态
     * @param strID    评论id
     * @param isopenclose   0表示开启 1表示关闭
     * @return
     */
    public boolean setCommentOpenAndClose(String strID,Integer isopenclose){
    	// True exactly when the DAO reports at least one changed row. isopenclose is passed to the
    	// DAO as given.
    	if(this.commentMainDao.changeopenclose(strID, isopenclose)>0){
    		return true;
    	}
    	else {
			return false;
		}
    }

    /**
     * 设置回复开启、关闭转态
     * @param strID
     * @param isopenclose   0表示开启 1表示关闭
     * @return
     */
    public boolean  setReplyOpenAndClose(String strID,Integer isopenclose){
    	// Closing a reply removes it from getReplayInfor and getCommentInforAnReply, which select
    	// only isopen 0.
    	if(this.commentReplyDao.changeopenclose(strID, isopenclose)>0){
    		return true;
    	}
    	else {
			return false;
		}
    }

    /**
     * 删除评论
     * @param strID  评论id
     * @return
     */
    public boolean deleteCommant(String strID){
    	// Replies are removed only after the comment delete reports a changed row. The reply
    	// delete's result is ignored, so true means only that the comment itself was deleted.
    	if(this.commentMainDao.deletecommand(strID)>0){
    		//级联删除下面的回复
    		this.commentReplyDao.deletereplybycommantid(strID);
    		return true;
    	}
    	else {
			return false;
		}
    }

    /**
     * 删除回复
     * @param strID  回复id
     * @return
     */
    public boolean deleteReply(String strID){
    	// Deletes one reply by its id; its comment and the other replies are untouched.
    	if(this.commentReplyDao.deletereply(strID)>0){
    		return true;
    	}
    	else {
			return false;
		}
    }

    /***
     * 获取用户下的所有评论记录
     * @param userCode  用户id
     * @return
     */
    public CommentReturnValue getUserCommentData(String userCode,PageBounds page){
    	CommentReturnValue commentReturnValue=new CommentReturnValue();
    	// No isopen or isdelete filter is set here, unlike getCommentInfor. Which rows come back
    	// is decided by getusercommant.
    	List<CommentMain> commentMains=this.commentMainDao.getusercommant(userCode,page);
    	if(null !=commentMains && commentMains.size()>0){
    		List<CommentInfor> commentReturnList=new ArrayList<>();
    		// Copied as in getCommentInfor.
    		for(int i=0;i<commentMains.size();i++){
    			CommentInfor commentInfor=new CommentInfor();
       			 commentInfor.articleid=commentMains.get(i).getArticleid();
       			 commentInfor.comment=commentMains.get(i).getComment();
       			 commentInfor.id=commentMains.get(i).getId();
       			 commentInfor.praisecount=commentMains.get(i).getPraisecount().intValue();
       			 commentInfor.state=commentMains.get(i).getState().intValue();
       			 commentInfor.setUsercode(commentMains.get(i).getUserid());
       			 commentInfor.createtime=commentMains.get(i).getCreatetime();
       			 commentReturnList.add(commentInfor);
    		}
    		commentReturnValue.code=200;
			commentReturnValue.msg="suscess";
			commentReturnValue.obj=commentReturnList;
			commentReturnValue.sucess=true;
    	}
    	else {
			commentReturnValue.code=-100;
			commentReturnValue.msg="无记录或获取失败";
			commentReturnValue.obj=null;
			commentReturnValue.sucess=false;
		}
    	return commentReturnValue;
    }

    /**
     * 获取用户下的回复记录
     * @param userCode
     * @return
     */
    public CommentReturnValue getUserReplyData(String userCode,PageBounds page){
    	CommentReturnValue commentReturnValue=new CommentReturnValue();
    	// Same copying as getReplayInfor, but rows are selected by user through getuserreply, with
    	// no open or delete filter set here.
    	List<CommentReply> list=this.commentReplyDao.getuserreply(userCode,page);
    	if(null != list && list.size()>0){
    		List<CommentReplyInfor> replyInfors=new ArrayList<>();
    		for(int i=0;i<list.size();i++){
    			 CommentReplyInfor commentReplyInfor=new CommentReplyInfor();
    			 commentReplyInfor.anvuser=list.get(i).getAnvuser();
    			 commentReplyInfor.commentid=list.get(i).getCommentId();
    			 commentReplyInfor.id=list.get(i).getId();
    			 commentReplyInfor.reply=list.get(i).getReply();
    			 commentReplyInfor.createtime=list.get(i).getCreatetime();
    			 commentReplyInfor.usercode=list.get(i).getUserId();
    			 commentReplyInfor.anvuser=list.get(i).getAnvuser();
    			 commentReplyInfor.state=list.get(i).getState();
    			 commentReplyInfor.praisecount=list.get(i).getPraisecount();
    			 replyInfors.add(commentReplyInfor);
    		}
    		commentReturnValue.code=200;
			commentReturnValue.msg="sucess";
			commentReturnValue.obj=replyInfors;
			commentReturnValue.sucess=true;
    	}
    	else {
			commentReturnValue.code=-100;
			commentReturnValue.msg="无回复信息";
			commentReturnValue.obj=null;
			commentReturnValue.sucess=false;
		}
    	return commentReturnValue;
    }

    /**
     * 检测是否输入敏感词
     * @param strWords   字符串
     * @return
     */
    public Boolean checkKayinWords(String strWords){
    	// Uses the same filter mode, MIN_MATCH_TYPE, as the comment and reply checks, so a string
    	// passes here exactly when it would pass on submit, provided it is first escaped and
    	// stripped the same way.
    	if(this.kayWord.checkStrIsInWords(strWords, SensitivewordFilter.MIN_MATCH_TYPE)){
    		return true;
    	}
    	return false;
    }

    /**
     * Plain lookup by id, with no open or delete filtering.
     */
    public CommentMain find(String id){
        return this.commentMainDao.find(id);
    }

    public List<CommentMain> list(CommentMain commentMain){
        // Unpaged list matching the fields set on commentMain; getCommentNum relies on it.
        return this.commentMainDao.list(commentMain);
    }

    public Integer getCommentNum(String articleId){
        CommentMain commentMain = new CommentMain();
        commentMain.setArticleid(articleId);
        commentMain.setIsdelete(0l);
        // Loads every matching row and counts them in memory. Only the article and isdelete 0 are
        // set, so closed comments and comments from any module all count: 3 open plus 2 closed
        // gives 5.
        List<CommentMain> list = this.list(commentMain);
        if(ObjectUtils.isNotEmpty(list)){
            return list.size();
        }else {
            return 0;
        }
    }
}
