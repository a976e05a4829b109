/*
 * Checks the update prompt that main shows when the `adunit` version differs. The positive answer
 * opens the Play Store page if the store package is installed; otherwise it shows a toast and
 * opens down with the table's link. The negative answer opens down with no outside intent, and an
 * equal version shows no dialog.
 */
package com.elvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
	static final String LINK = "http://downloads.example/app.apk";

	@Before
	public void setUp() throws Exception {
		Host.reset();
		Db.clear();
	}

	/**
	 * Inserts the version and the link that down is expected to receive, then starts main.
	 */
	static void startWithVersion(String version) throws Exception {
		Db.exec("INSERT INTO `adunit` (`version`, `link`) VALUES (?, ?)", version, LINK);
		Host.startActivity(main.class);
	}

	@Test
	public void playStoreOpensTheStorePage() throws Exception {
		PackageInfo store = new PackageInfo();
		store.packageName = "com.android.vending";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
		// Set before startup, ahead of any dialog main may show while starting.
		Host.answer(DialogInterface.BUTTON_POSITIVE, null);
		startWithVersion("2");
		// Only the first outside intent is checked, and it must be a view of the store page.
		Host.until(() -> !Host.external.isEmpty());
		Intent in = Host.external.get(0);
		assertEquals(Intent.ACTION_VIEW, in.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.elvino", in.getDataString());
	}

	@Test
	public void playStoreWithoutTheStoreOpensDown() throws Exception {
		Host.answer(DialogInterface.BUTTON_POSITIVE, null);
		startWithVersion("2");
		Host.until(() -> Host.top() instanceof down);
		assertEquals("You Have Not Google Play Auto Direct Download", ShadowToast.getTextOfLatestToast());
		assertEquals(LINK, down._link);
	}

	@Test
	public void directInstallOpensDown() throws Exception {
		Host.answer(DialogInterface.BUTTON_NEGATIVE, null);
		startWithVersion("2");
		Host.until(() -> Host.top() instanceof down);
		assertEquals(LINK, down._link);
		assertTrue(Host.external.isEmpty());
	}

	@Test
	public void sameVersionAsksNothing() throws Exception {
		startWithVersion("1.0");
		// The banner's initialization marks a point in startup; the extra 1000 ms gives a dialog
		// time to appear before asserting that none did.
		Host.until(() -> main.mostCurrent != null && main.mostCurrent._banner != null && main.mostCurrent._banner.IsInitialized());
		Host.run(1000);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
