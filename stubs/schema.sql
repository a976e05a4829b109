-- Tables of the stand-in server (stubs/standin/StandInServer.java); they start empty.

CREATE TABLE IF NOT EXISTS `live` (
  `status` VARCHAR(255),
  `live` VARCHAR(255),
  `updatetime` VARCHAR(255),
  `1200set` VARCHAR(255),
  `1200value` VARCHAR(255),
  `1200` VARCHAR(255),
  `430set` VARCHAR(255),
  `430value` VARCHAR(255),
  `430` VARCHAR(255),
  `930modern` VARCHAR(255),
  `930internet` VARCHAR(255),
  `200modern` VARCHAR(255),
  `200internet` VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `date` (
  `date` VARCHAR(255),
  `1200set` VARCHAR(255),
  `1200value` VARCHAR(255),
  `1200` VARCHAR(255),
  `430set` VARCHAR(255),
  `430value` VARCHAR(255),
  `430` VARCHAR(255),
  `930modern` VARCHAR(255),
  `930internet` VARCHAR(255),
  `200modern` VARCHAR(255),
  `200internet` VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `adunit` (
  `version` VARCHAR(255),
  `link` VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `message` (
  `sms` TEXT,
  `id` VARCHAR(255),
  `pf` VARCHAR(255),
  `smsid` BIGINT,
  `name` VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
