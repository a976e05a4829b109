/*
 * Checks main's share panel, which lists the apps that accept plain-text ACTION_SEND. Picking one
 * sends the Play Store link to it and closes the panel; tapping the backdrop closes the panel with
 * nothing sent. On a 411dp-wide screen each of the five listed apps fits across. Setup installs
 * five such apps, waits out the 3500 ms startup and opens the panel.
 */
package com.elvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	/**
	 * The panel's title, matched as view text; the test treats its parent view as the backdrop.
	 */
	static final String TITLE = "\u1006\u1031\u102C\u1037\u101D\u1032\u1021\u102C\u1038 \u1019\u103B\u103E\u101D\u1031\u101B\u1014\u103A";

	@Before
	public void setUp() throws Exception {
		Host.reset();
		Db.clear();
		install("com.one", "One");
		install("com.two", "Two");
		install("com.three", "Three");
		install("com.four", "Four");
		install("com.five", "Five");
		Host.startActivity(main.class);
		Host.run(3500);
		Host.view("\uf1e0").performClick();
		Host.run(100);
	}

	/**
	 * Registers a package with a label, an icon and a ResolveInfo for ACTION_SEND of type
	 * text/plain, so a PackageManager query for that intent finds it. The activity name pkg +
	 * ".Share" is what the chosen intent's component is checked against.
	 */
	static void install(String pkg, String label) {
		ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		PackageInfo pi = new PackageInfo();
		pi.packageName = pkg;
		pi.applicationInfo = new ApplicationInfo();
		pi.applicationInfo.packageName = pkg;
		pi.applicationInfo.nonLocalizedLabel = label;
		pm.installPackage(pi);
		pm.setApplicationIcon(pkg, new android.graphics.drawable.ColorDrawable(0xFF00AA00));
		ResolveInfo ri = new ResolveInfo();
		ri.activityInfo = new ActivityInfo();
		ri.activityInfo.packageName = pkg;
		ri.activityInfo.name = pkg + ".Share";
		ri.activityInfo.applicationInfo = pi.applicationInfo;
		pm.addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), ri);
	}

	@Test
	public void choosingAnAppSharesTheLinkWithIt() throws Exception {
		// Two labels suffice to show the list was filled; the clickable cell is the label's parent
		// view.
		assertTrue(Host.texts().containsAll(java.util.Arrays.asList(TITLE, "One", "Two")));
		((View) Host.view("Two").getParent()).performClick();
		Host.run(300);
		assertFalse(Host.texts().contains("One"));
		Intent in = Host.external.get(0);
		assertEquals("com.two/com.two.Share", in.getComponent().flattenToString());
		assertEquals("https://play.google.com/store/apps/details?id=com.elvino", in.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void theBackdropCancels() throws Exception {
		((View) Host.view(TITLE).getParent()).performClick();
		Host.run(100);
		assertFalse(Host.texts().contains("One"));
		assertTrue(Host.external.isEmpty());
		assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("Cancel click")));
	}

	@Test
	@Config(qualifiers = "w411dp")
	public void everyAppFitsOnTheScreen() throws Exception {
		// Each cell's right edge, in its parent's coordinates, must not pass the parent's width;
		// the label is the failure message, so a failure names the app.
		for (String label : new String[] {"One", "Two", "Three", "Four", "Five"}) {
			View app = (View) Host.view(label).getParent();
			assertTrue(label, app.getRight() <= ((View) app.getParent()).getWidth());
		}
	}
}
