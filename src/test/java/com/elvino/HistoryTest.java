/*
 * Tests the history screen. Each test starts main past its splash, puts rows in the date table and
 * opens td_history with the calendar button. One test checks that each day's figures show. It also
 * checks that searching a date shows only that day, and that an unknown date gives a toast and
 * keeps the full list. The other checks that an empty first answer is asked for again.
 */
package com.elvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
	/**
	 * Day headings exactly as the screen shows them, with a space on each side.
	 */
	static final String FIRST = " 2024-05-01 Wednesday ", SECOND = " 2024-05-02 Thursday ";

	@Before
	public void setUp() throws Exception {
		Host.reset();
		Db.clear();
		Host.startActivity(main.class);
		Host.run(3500);
	}

	static void insert(String date, String twod) throws Exception {
		// Fixed values fill every column except the date and the 2D result, so each day differs
		// only in those.
		Db.exec("INSERT INTO `date` (`date`, `1200set`, `1200value`, `1200`, `430set`, `430value`, `430`, `930modern`,"
				+ " `930internet`, `200modern`, `200internet`) VALUES (?, '1,111.11', '22222.22', ?, '1,333.33', '44444.44',"
				+ " '55', '66', '77', '88', '99')", date, twod);
	}

	static void openAndWait() throws Exception {
		Host.view("\uf073").performClick();
		// Waiting for the later day means both rows have arrived and been listed.
		Host.until(() -> Host.top() instanceof td_history && Host.texts().contains(SECOND));
	}

	/**
	 * Depth-first search for the DatePicker among the dialog's views; returns null if none is
	 * found.
	 */
	static DatePicker picker(View v) {
		if (v instanceof DatePicker)
			return (DatePicker) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			DatePicker p = picker(((ViewGroup) v).getChildAt(i));
			if (p != null)
				return p;
		}
		return null;
	}

	static void search(int year, int month, int day) throws Exception {
		// Armed before the click so it catches the date dialog that search opens. Months are
		// 1-based here but 0-based in DatePicker, so May (5) becomes 4.
		Host.answer(DialogInterface.BUTTON_POSITIVE, d -> picker(d.getWindow().getDecorView()).updateDate(year, month - 1, day));
		Host.view("\uf002").performClick();
		Host.run(100);
	}

	@Test
	public void showsEachDayAndSearchesByDate() throws Exception {
		insert("2024-05-01", "12");
		insert("2024-05-02", "34");
		openAndWait();
		List<String> texts = Host.texts();
		assertTrue(texts.containsAll(java.util.Arrays.asList(FIRST, "2D\n12", "2D\n34", "SET\n1,111.11", "INTERNET\n99")));
		// The loading bar must be hidden once rows are shown.
		assertFalse(td_history.mostCurrent._loadingbar.getVisible());

		search(2024, 5, 2);
		assertTrue(Host.texts().contains(SECOND));
		assertFalse(Host.texts().contains(FIRST));

		// No row exists for 2020-01-01, so the toast must appear and both days must stay listed.
		search(2020, 1, 1);
		assertEquals("record not found!", ShadowToast.getTextOfLatestToast());
		assertTrue(Host.texts().containsAll(java.util.Arrays.asList(FIRST, SECOND)));
	}

	@Test
	public void anEmptyAnswerIsAskedAgain() throws Exception {
		// Opened while the table is empty, so the first answer is empty. The row added after 1000
		// ms must still appear later.
		Host.view("\uf073").performClick();
		Host.run(1000);
		insert("2024-05-02", "34");
		Host.until(() -> Host.texts().contains(SECOND));
	}
}
