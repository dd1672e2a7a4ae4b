-- 评论模块的表，列名与实体属性同名
CREATE TABLE IF NOT EXISTS comment_main (
	id VARCHAR(36) NOT NULL PRIMARY KEY,
	appid VARCHAR(36),
	moudleid VARCHAR(36),
	userid VARCHAR(20),
	comment TEXT,
	createtime BIGINT,
	articleid VARCHAR(360),
	state INT NOT NULL DEFAULT 0,
	praisecount INT NOT NULL DEFAULT 0,
	isopen INT NOT NULL DEFAULT 0,
	isdelete INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS comment_reply (
	id VARCHAR(36) NOT NULL PRIMARY KEY,
	commentId VARCHAR(36),
	userId VARCHAR(20),
	reply TEXT,
	createtime BIGINT,
	anvuser VARCHAR(50),
	state INT NOT NULL DEFAULT 0,
	praisecount INT NOT NULL DEFAULT 0,
	isopen INT NOT NULL DEFAULT 0,
	isdelete INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS comment_grade (
	id VARCHAR(50) NOT NULL PRIMARY KEY,
	moudleid VARCHAR(50),
	articleid VARCHAR(50),
	scores INT,
	userid VARCHAR(50),
	createtime BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS comment_accusationlog (
	id VARCHAR(36) NOT NULL PRIMARY KEY,
	usercode VARCHAR(50),
	createtime BIGINT,
	dataid VARCHAR(36),
	type INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS comment_praiselog (
	id VARCHAR(36) NOT NULL PRIMARY KEY,
	usercode VARCHAR(20),
	createtime BIGINT,
	dataid VARCHAR(36),
	type INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS comment_module (
	id VARCHAR(36) NOT NULL PRIMARY KEY,
	modulename VARCHAR(500),
	createuser VARCHAR(20),
	createtime BIGINT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS comment_kaytype (
	id VARCHAR(36) NOT NULL PRIMARY KEY,
	typename VARCHAR(36)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS comment_kaywords (
	id VARCHAR(36) NOT NULL PRIMARY KEY,
	words VARCHAR(500),
	typeid VARCHAR(36)
) DEFAULT CHARSET=utf8mb4;
