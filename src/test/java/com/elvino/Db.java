/*
 * Test helper that runs SQL on the server's database through the MariaDB JDBC driver, opening and
 * closing a connection on each call.
 */
package com.elvino;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Properties;

/** Puts rows in the stand-in server's database. */
final class Db {
	static void exec(String sql, Object... values) throws Exception {
		try (Connection c = new org.mariadb.jdbc.Driver().connect(standin.StandInServer.JDBC_URL, new Properties());
				PreparedStatement ps = c.prepareStatement(sql)) {
			// Values bind to the ? marks in order; JDBC counts parameters from 1.
			for (int i = 0; i < values.length; i++)
				ps.setObject(i + 1, values[i]);
			ps.execute();
		}
	}

	static void clear() throws Exception {
		// Removes every row from the four tables that the tests fill.
		for (String table : new String[] {"live", "date", "adunit", "message"})
			exec("DELETE FROM `" + table + "`");
	}
}
