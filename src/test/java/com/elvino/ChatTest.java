/*
 * Robolectric tests of the chat screen against the server database. Each test seeds two messages,
 * starts main past its splash, and opens chat with the chat button. It then waits until both rows
 * are in chatui's list. One test checks listing, sending text and sending an empty message. The
 * other checks that sending without a user signs in first and that logout deletes the user file.
 */
package com.elvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.DialogInterface;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
	@Before
	public void setUp() throws Exception {
		Host.reset();
		Db.clear();
		Db.exec("INSERT INTO `message` (`sms`, `id`, `pf`, `smsid`, `name`) VALUES ('hello', 'u2', '', 100, 'Ann'), ('hi', 'u3', '', 101, 'Bob')");
		Host.startActivity(main.class);
		// 3500 ms of app clock gets main past its splash, so the chat button exists.
		Host.run(3500);
		Host.view("\uf086").performClick();
		Host.until(() -> chatui.mostCurrent != null && chatui.mostCurrent._clv != null && chatui.mostCurrent._clv._items != null
				&& chatui.mostCurrent._clv._items.size() == 2);
	}

	static void send(String text) throws Exception {
		// Sends as a user would: the text goes into the edit box, then the send button is clicked.
		chatui.mostCurrent._edt.setText(text);
		chatui.mostCurrent._sendbtn.getObject().performClick();
	}

	@Test
	public void messagesAreListedAndSent() throws Exception {
		assertTrue(Host.texts().containsAll(java.util.Arrays.asList("Ann :: hello", "Bob :: hi")));
		// Writing the user file makes u1, named Me, the signed-in user, so the send goes straight
		// out.
		File.WriteString(File.getDirInternal(), "user", "[{\"id\":\"u1\",\"name\":\"Me\",\"pf\":\"\"}]");
		// &, + and # all have meaning in a URL; the listed message must come back unchanged.
		send("Tom & Jerry + 1#2");
		Host.until(() -> Host.texts().contains("Me :: Tom & Jerry + 1#2"));
		Thread.sleep(1100); // smsid is the server's second, and only a later one is new to the list
		// An empty send is listed with the fixed text checked below, and the edit box stays empty.
		send("");
		Host.until(() -> Host.texts().contains("Me :: \uD83D\uDC4D"));
		assertEquals("", chatui.mostCurrent._edt.getText());
	}

	@Test
	public void sendingSignsInFirstAndLogoutSignsOut() throws Exception {
		// The expected user file takes its id from this account and its name from the part before
		// @.
		shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("ann@example.com", "com.google"));
		send("x");
		// Sign-in runs through prettylogin, which finishes back to chatui once the user file is
		// written.
		Host.until(() -> Host.top() instanceof chatui && File.Exists(File.getDirInternal(), "user"));
		assertEquals("[{\"id\":\"ann@example.com\",\"name\":\"ann\",\"pf\":\"\"}]", File.ReadString(File.getDirInternal(), "user"));
		Host.run(100);
		// The positive answer is armed before the click, so it meets the next dialog that appears.
		Host.answer(DialogInterface.BUTTON_POSITIVE, null);
		// The last view in _pbar is the control that signs out.
		chatui.mostCurrent._pbar.GetView(chatui.mostCurrent._pbar.getNumberOfViews() - 1).getObject().performClick();
		Host.run(100);
		assertFalse(File.Exists(File.getDirInternal(), "user"));
		assertTrue(Host.top() instanceof chatui);
	}
}
