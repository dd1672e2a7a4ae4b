/*
 * Manages comment modules, kay types and the kay words filed under each type by delegating to
 * three injected DAOs. Each public method builds a fresh CommentReturnValue and fills its code,
 * msg, sucess and obj fields, with code 200 on success and a negative code on failure. Create
 * methods assign an uppercase random UUID as the record id and return it in obj. Kay types and kay
 * words are checked for an existing match before insert, and a type is deleted only after a lookup
 * finds no words under it.
 */
package com.calrenor.comment.service;

import com.github.miemiedev.mybatis.paginator.domain.PageBounds;
import com.calrenor.comment.dao.CommentKaytypeDao;
import com.calrenor.comment.dao.CommentKaywordsDao;
import com.calrenor.comment.dao.CommentModuleDao;
import com.calrenor.comment.model.CommentKaytype;
import com.calrenor.comment.model.CommentKaywords;
import com.calrenor.comment.model.CommentModule;
import com.calrenor.comment.model.CommentReturnValue;

import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

@Service("manageservice")
public class ManageService  {
	/**
	 * Shared by all instances; only the create paths log on failure, while edit, update and delete
	 * failures are reported solely through the return value.
	 */
	static Logger logger = Logger.getLogger(ManageService.class);
	/**
	 * Each DAO is injected by bean name, so these names must match beans defined in the Spring
	 * context.
	 */
	@Resource(name = "service-comment-CommentModuleDao")
	private CommentModuleDao commentModuleDao;
	@Resource(name = "service-comment-CommentKaytypeDao")
	private CommentKaytypeDao commentKaytypeDao;
	@Resource(name = "service-comment-CommentKaywordsDao")
	private CommentKaywordsDao commentKaywordsDao;


	/**
	 * Success depends only on the DAO create count being above zero; on success obj carries the
	 * generated module id so the caller can refer to the new record.
	 */
	public CommentReturnValue createModule(String userCode,String moduleName)
	{
		CommentReturnValue commentReturnValue =  new CommentReturnValue();
		CommentModule inData = new CommentModule();
		inData.setId(UUID.randomUUID().toString().toUpperCase());   //分配记录流水号
		// Stored in whole seconds: integer division drops milliseconds, e.g. 1700000000987 ms
		// becomes 1700000000.
		inData.setCreatetime(System.currentTimeMillis()/1000);
		inData.setCreateuser(userCode);
		inData.setModulename(moduleName);
		if(commentModuleDao.create(inData) > 0 )
		{
			commentReturnValue.code = 200;
			commentReturnValue.msg = "suscess";
			commentReturnValue.sucess = true;
			commentReturnValue.obj = inData.getId();

		}else
		{
			logger.warn("创建失败...."+userCode+"__"+moduleName);
			commentReturnValue.code = -100;
			commentReturnValue.msg = "创建失败";
			commentReturnValue.sucess = false;
			commentReturnValue.obj = null;

		}
		return  commentReturnValue;
	}
	/**
	 * There is no existence check first, so an unknown id and a failed delete both give -100.
	 */
	public CommentReturnValue deleteModule(String moduleID)
	{
		CommentReturnValue commentReturnValue = new CommentReturnValue();
		if(commentModuleDao.delete(moduleID) > 0)
		{
			commentReturnValue.code = 200;
			commentReturnValue.msg = "suscess";
			commentReturnValue.sucess = true;
			commentReturnValue.obj = null;
		}else
		{
			commentReturnValue.code = -100;
			commentReturnValue.sucess = false;
			commentReturnValue.msg = "删除失败";
			commentReturnValue.obj = null;
		}
		return  commentReturnValue;
	}
	/**
	 * The probe object holds only typename during the lookup, so any listed type returned for that
	 * name blocks creation with -200. The same object is then given an id and inserted, so the
	 * stored name is the one that was checked.
	 */
	public CommentReturnValue createKay(String kayName)
	{
		CommentReturnValue commentReturnValue = new CommentReturnValue();
		CommentKaytype commentKaytype = new CommentKaytype();
		commentKaytype.setTypename(kayName);

		List<CommentKaytype> list  =  commentKaytypeDao.list(commentKaytype);
		if(null != list && list.size() > 0)
		{
			logger.warn("创建敏感词分类失败...记录已存在Kay:"+kayName);
			commentReturnValue.code = -200;
			commentReturnValue.sucess = false;
			commentReturnValue.msg = "创建敏感词分类失败__数据已存在";
			commentReturnValue.obj = null;
		}else
		{
			// The id is assigned only after the lookup so it does not become part of the search
			// criteria.
			commentKaytype.setId(UUID.randomUUID().toString().toUpperCase());

			if(commentKaytypeDao.create(commentKaytype) > 0)
			{
				commentReturnValue.code = 200;
				commentReturnValue.msg = "suscess";
				commentReturnValue.obj = commentKaytype.getId();
				commentReturnValue.sucess = true;
			}else
			{
				logger.warn("创建敏感词分类失败...Kay:"+kayName);
				commentReturnValue.code = -100;
				commentReturnValue.sucess = false;
				commentReturnValue.msg = "创建敏感词分类失败";
				commentReturnValue.obj = null;
			}
		}



		return commentReturnValue;

	}
	/**
	 * Takes the new name first and the type id second; unlike createKay there is no duplicate-name
	 * check before the update.
	 */
	public CommentReturnValue editKay(String strName,String strKay)
	{
		CommentReturnValue commentReturnValue = new CommentReturnValue();
		CommentKaytype commentKaytype = new CommentKaytype();
		commentKaytype.setId(strKay);
		commentKaytype.setTypename(strName);
		if(commentKaytypeDao.update(commentKaytype) > 0)
		{
			commentReturnValue.code = 200;
			commentReturnValue.msg = "suscess";
			commentReturnValue.sucess = true;
			commentReturnValue.obj = null;
		}else
		{
			commentReturnValue.code = -100;
			commentReturnValue.msg = "修改失败";
			commentReturnValue.sucess = false;
			commentReturnValue.obj = null;
		}

		return commentReturnValue;
	}
	/**
	 * The lookup filters on the words value alone, because typeid is set only after it, so a word
	 * already stored under any type blocks creation. A duplicate returns -100, the same code as a
	 * failed insert, so callers can tell them apart only by msg.
	 */
	public CommentReturnValue createKayMsg(String typeID,String kayValue)
	{
		CommentReturnValue commentReturnValue = new CommentReturnValue();
		CommentKaywords commentKaywords = new CommentKaywords();
		commentKaywords.setWords(kayValue);
		List<CommentKaywords> list=  commentKaywordsDao.list(commentKaywords);
		if(null != list && list.size() >0)
		{
			logger.warn("创建敏感词失败...记录已存在Kay:"+kayValue);
			commentReturnValue.code = -100;
			commentReturnValue.sucess = false;
			commentReturnValue.msg = "创建敏感词失败__记录已存在";
			commentReturnValue.obj = null;
		}else
		{
			commentKaywords.setId(UUID.randomUUID().toString().toUpperCase());
			commentKaywords.setTypeid(typeID);
			if(commentKaywordsDao.create(commentKaywords) > 0)
			{
				commentReturnValue.code = 200;
				commentReturnValue.sucess = true;
				commentReturnValue.msg = "sucess";
				commentReturnValue.obj = commentKaywords.getId();
			}else
			{
				logger.warn("创建敏感词失败...Kay:"+kayValue);
				commentReturnValue.code = -100;
				commentReturnValue.sucess = false;
				commentReturnValue.msg = "创建敏感词失败";
				commentReturnValue.obj = null;
			}
		}

		return commentReturnValue;
	}
	/**
	 * Lists words for one type id, paged through PageBounds. A null or empty page is reported as a
	 * failure (-100) rather than success with an empty list; otherwise obj holds the list itself.
	 */
	public CommentReturnValue getKayWordList(String strTypeKay,PageBounds page)
	{
		CommentReturnValue commentReturnValue =  new CommentReturnValue();
		CommentKaywords commentKaywords = new CommentKaywords();
		commentKaywords.setTypeid(strTypeKay);
		List<CommentKaywords> list  = commentKaywordsDao.list(commentKaywords,page);
		if(null == list || list.size() == 0)
		{
			commentReturnValue.code = -100;
			commentReturnValue.msg = "记录不存在";
			commentReturnValue.sucess = false;
			commentReturnValue.obj = null;
		}else
		{
			commentReturnValue.code = 200;
			commentReturnValue.msg = "susscess";
			commentReturnValue.sucess = true;
			commentReturnValue.obj = list;
		}
		return commentReturnValue;
	}
	/**
	 * checkwordisexit is called with the value first and the id second; a count above zero rejects
	 * the update with -100. Here -200 means the update itself changed no rows, the reverse of how
	 * createKay uses -200 and -100.
	 */
	public CommentReturnValue updateKayWords(String strKay,String strValue )
	{
		CommentReturnValue commentReturnValue = new CommentReturnValue();
		if(commentKaywordsDao.checkwordisexit(strValue,strKay) > 0)
		{
			commentReturnValue.code = -100;
			commentReturnValue.sucess = false;
			commentReturnValue.msg = "数据库中已有同名记录";
			commentReturnValue.obj = null;
		}else
		{
			CommentKaywords commentKaywords = new CommentKaywords();
			commentKaywords.setId(strKay);
			commentKaywords.setWords(strValue);
			if(commentKaywordsDao.update(commentKaywords) > 0)
			{
				commentReturnValue.code = 200;
				commentReturnValue.msg = "suscess";
				commentReturnValue.sucess = true;
				commentReturnValue.obj = null;
			}else
			{
				commentReturnValue.code = -200;
				commentReturnValue.sucess = false;
				commentReturnValue.msg = "更新失败";
				commentReturnValue.obj = null;
			}
		}

		return commentReturnValue;
	}
	/**
	 * Deletes one word by id; success relies only on the DAO delete count, so a missing id yields
	 * -100.
	 */
	public CommentReturnValue deleteWords(String strKay )
	{

		CommentReturnValue commentReturnValue = new CommentReturnValue();
		if(commentKaywordsDao.delete(strKay) > 0)
		{
			commentReturnValue.code = 200;
			commentReturnValue.msg = "suscess";
			commentReturnValue.sucess = true;
			commentReturnValue.obj = null;
		}else
		{
			commentReturnValue.code = -100;
			commentReturnValue.msg = "删除失败";
			commentReturnValue.obj = null;
			commentReturnValue.sucess = false;
		}
		return commentReturnValue;
	}

	/**
	 * A type still holding words is refused with -300 and nothing is deleted; e.g. a type with
	 * three words stays in place until all three are removed through deleteWords.
	 */
	public CommentReturnValue deleteKayType( String strKay )
	{
		CommentReturnValue commentReturnValue = new CommentReturnValue();
		CommentKaywords searchKay = new CommentKaywords();
		searchKay.setTypeid(strKay);
		List<CommentKaywords> list =  commentKaywordsDao.list(searchKay);
		if(null != list && list.size() >0)
		{
			commentReturnValue.code = -300;
			commentReturnValue.sucess = false;
			commentReturnValue.msg = "在该分类下有敏感词不能删除";
			commentReturnValue.obj = null;

		}else
		{
			// Reached only when the lookup returned null or an empty list, so the type delete runs
			// only after its words are gone.
			if(commentKaytypeDao.delete(strKay) > 0)
			{
				commentReturnValue.code = 200;
				commentReturnValue.msg = "suscess";
				commentReturnValue.sucess = true;
				commentReturnValue.obj = null;
			}else
			{
				commentReturnValue.code = -100;
				commentReturnValue.msg = "删除失败";
				commentReturnValue.sucess = false;
				commentReturnValue.obj = null;
			}

		}
		return commentReturnValue;
	}
}
