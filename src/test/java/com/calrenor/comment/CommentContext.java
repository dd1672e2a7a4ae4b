package com.calrenor.comment;

import com.calrenor.comment.service.CommentTransactionService;
import com.calrenor.comment.service.ManageService;

import java.util.UUID;

import javax.sql.DataSource;

import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The module's Spring context as a caller loads it, on the MariaDB of comment-jdbc.properties.
 */
public class CommentContext {
	public static final String CONFIG = "applicationContext-comment.xml";
	public static final ClassPathXmlApplicationContext CONTEXT = new ClassPathXmlApplicationContext(CONFIG);
	public static final CommentTransactionService TRANSACTION = (CommentTransactionService) CONTEXT.getBean("transactionservice");
	public static final ManageService MANAGE = (ManageService) CONTEXT.getBean("manageservice");
	public static final JdbcTemplate JDBC = new JdbcTemplate(CONTEXT.getBean(DataSource.class));

	/** A fresh id, short enough for every user and word column. */
	public static String fresh() {
		return UUID.randomUUID().toString().replace("-", "").substring(0, 12);
	}
}
