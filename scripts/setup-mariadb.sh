#!/usr/bin/env bash
# Installs MariaDB from Debian's packages when it is missing, starts it, creates the database and user
# named in src/main/resources/comment-jdbc.properties and loads src/main/resources/schema.sql.
# Run as root (it uses apt-get and service).
set -e
export PATH="$PATH:/usr/sbin:/sbin"
cd "$(dirname "$0")/.."
res=src/main/resources
prop() { sed -n "s/^$1=//p" $res/comment-jdbc.properties; }
db=$(prop jdbc.url | sed 's#.*/##; s#?.*##')
user=$(prop jdbc.username)
password=$(prop jdbc.password)

if ! command -v mariadbd >/dev/null || ! command -v mariadb >/dev/null; then
	apt-get update -q
	DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
	service mariadb start
fi
mariadb <<SQL
CREATE DATABASE IF NOT EXISTS \`$db\` DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$user'@'localhost' IDENTIFIED BY '$password';
GRANT ALL PRIVILEGES ON \`$db\`.* TO '$user'@'localhost';
SQL
mariadb "$db" < $res/schema.sql
