#!/bin/bash
# Starts MariaDB (database elvino, user elvino/elvino, tables from stubs/schema.sql)
# and the stand-in server stubs/standin/StandInServer.java on 127.0.0.1:$STANDIN_PORT (default 8089).
# Safe to run again: whatever is already up is left as it is.
set -e
cd "$(dirname "$0")/.."
PORT="${STANDIN_PORT:-8089}"

listening() {
  (exec 3<>"/dev/tcp/127.0.0.1/$PORT") 2>/dev/null
}

if ! mariadb-admin ping >/dev/null 2>&1; then
  service mariadb start >/dev/null || (mysqld_safe >/dev/null 2>&1 &)
  for i in $(seq 60); do
    mariadb-admin ping >/dev/null 2>&1 && break
    sleep 1
  done
  mariadb-admin ping >/dev/null
fi

mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS elvino CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS 'elvino'@'localhost' IDENTIFIED BY 'elvino';
CREATE USER IF NOT EXISTS 'elvino'@'127.0.0.1' IDENTIFIED BY 'elvino';
GRANT ALL PRIVILEGES ON elvino.* TO 'elvino'@'localhost';
GRANT ALL PRIVILEGES ON elvino.* TO 'elvino'@'127.0.0.1';
SQL
mariadb --default-character-set=utf8mb4 elvino < stubs/schema.sql

if ! listening; then
  mkdir -p target
  [ -f target/classes/standin/StandInServer.class ] || mvn -q -B compile
  mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=runtime
  nohup java -cp "target/classes:$(cat target/cp.txt)" standin.StandInServer "$PORT" > target/standin.log 2>&1 &
  for i in $(seq 30); do
    listening && break
    sleep 1
  done
  if ! listening; then
    cat target/standin.log >&2
    exit 1
  fi
fi
echo "stand-in server on 127.0.0.1:$PORT"
