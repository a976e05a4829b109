/*
 * Checks that the main board shows the `live` table's row and that the row's status turns the
 * starter's loader timer on or off. It also checks that a download from an address that gives no
 * data leaves both the stored "all" file and the board unchanged. Each test clears the database,
 * inserts a row, starts main and waits until the live label shows that row's `live` value.
 */
package com.elvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveBoardTest {
	/**
	 * The two placeholders are status and live. The other columns are fixed so each label can be
	 * matched: labels ending 11 read the 1200 columns, 22 the 430 ones, 33 930modern and 44
	 * 200internet, as the assertions below show.
	 */
	static final String ROW = "INSERT INTO `live` (`status`, `live`, `updatetime`, `1200set`, `1200value`, `1200`, `430set`, `430value`, `430`,"
			+ " `930modern`, `930internet`, `200modern`, `200internet`) VALUES (?, ?, '16:30:01', '1,234.56', '23456.78', '68',"
			+ " '1,240.10', '24001.11', '01', '12', '34', '56', '78')";

	@Before
	public void setUp() throws Exception {
		Host.reset();
		Db.clear();
	}

	@Test
	public void boardShowsTheLiveRowAndFollowsItsStatus() throws Exception {
		Db.exec(ROW, "On", "42");
		Host.startActivity(main.class);
		Host.until(() -> main.mostCurrent != null && main.mostCurrent._livelb != null && "42".equals(main.mostCurrent._livelb.getText()));
		assertTrue(main.mostCurrent._timelb.getText().endsWith("Update : 16:30:01"));
		assertEquals("SET\n1,234.56", main.mostCurrent._setlb11.getText());
		assertEquals("VALUE\n24001.11", main.mostCurrent._valuelb22.getText());
		assertEquals("2D\n01", main.mostCurrent._tdlb22.getText());
		assertEquals("MODERN\n12", main.mostCurrent._modernlb33.getText());
		assertEquals("INTERNET\n78", main.mostCurrent._internetlb44.getText());
		assertTrue(starter._loadertimer.getEnabled());

		// The wait keys on live turning 43, so the timer is checked only after the board has taken
		// in the new status.
		Db.exec("UPDATE `live` SET `status` = 'OFF', `live` = '43'");
		Host.until(() -> "43".equals(main.mostCurrent._livelb.getText()));
		assertFalse(starter._loadertimer.getEnabled());
	}

	@Test
	public void failedDownloadKeepsTheLiveData() throws Exception {
		Db.exec(ROW, "OFF", "42");
		Host.startActivity(main.class);
		Host.until(() -> main.mostCurrent != null && main.mostCurrent._livelb != null && "42".equals(main.mostCurrent._livelb.getText()));
		Db.exec("UPDATE `live` SET `live` = '43'");
		starter._loader._download(System.getProperty("elvino.site") + "nothing.php");
		Thread.sleep(1000);
		Host.run(3000);
		assertTrue(File.ReadString(File.getDirInternal(), "all").contains("\"42\""));
		assertEquals("42", main.mostCurrent._livelb.getText());
	}
}
