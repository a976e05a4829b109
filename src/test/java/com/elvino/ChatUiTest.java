/*
 * Tests chat_ui started directly, with three seeded messages and u1 as the user. The own message
 * must be right-aligned and placed right of the others, and a sent text must show in the
 * own-message form.
 */
package com.elvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.widget.TextView;

import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatUiTest {
	@Before
	public void setUp() throws Exception {
		Host.reset();
		Db.clear();
	}

	@Test
	public void showsOwnMessagesOnTheRightAndSends() throws Exception {
		Db.exec("INSERT INTO `message` (`sms`, `id`, `pf`, `smsid`, `name`) VALUES ('hello', 'u2', '', 100, 'Ann'),"
				+ " ('mine', 'u1', '', 101, 'Me'), ('hi', 'u3', '', 102, 'Bob')");
		// The user file goes straight into the app's files dir, before the activity starts and
		// reads it.
		Files.writeString(RuntimeEnvironment.getApplication().getFilesDir().toPath().resolve("user"),
				"[{\"id\":\"u1\",\"name\":\"Me\",\"pf\":\"\"}]");
		Host.startActivity(chat_ui.class);
		Host.until(() -> chat_ui.mostCurrent != null && chat_ui.mostCurrent._clv != null && chat_ui.mostCurrent._clv._items != null
				&& chat_ui.mostCurrent._clv._items.size() == 3);
		// Own messages show as name, ::, a newline, then the text; others show as name :: text.
		TextView own = Host.view("Me::\nmine"), other = Host.view("Ann :: hello");
		// The mask keeps only the horizontal part of the gravity.
		assertEquals(Gravity.RIGHT, own.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertTrue(own.getLeft() > other.getLeft());

		chat_ui.mostCurrent._edt.setText("Tom & Jerry + 1#2");
		chat_ui.mostCurrent._sendbtn.getObject().performClick();
		Host.until(() -> Host.texts().contains("Me::\nTom & Jerry + 1#2"));
	}
}
