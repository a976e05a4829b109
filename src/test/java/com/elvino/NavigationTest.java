/*
 * Checks that each of main's bottom buttons opens its own activity and that finishing that
 * activity returns to main, and that the tip sub opens tip named "2dtip". Setup runs 3500 ms, by
 * which time MainTest shows the splash is hidden.
 */
package com.elvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
	@Before
	public void setUp() throws Exception {
		Host.reset();
		Db.clear();
		Host.startActivity(main.class);
		Host.run(3500);
	}

	/**
	 * Finishing the opened activity and checking that main is back on top restores the stack, so
	 * several calls can be chained in one test.
	 */
	static void pressAndGoBack(View button, Class<?> opens) throws Exception {
		button.performClick();
		Host.run(100);
		assertEquals(opens, Host.top().getClass());
		Host.top().finish();
		Host.run(100);
		assertTrue(Host.top() instanceof main);
	}

	@Test
	public void bottomButtonsOpenTheirScreens() throws Exception {
		pressAndGoBack(Host.view("\uf086"), chatui.class);
		pressAndGoBack(Host.view("\uf073"), td_history.class);
		pressAndGoBack(Host.view("3D"), threed.class);
		pressAndGoBack(main.mostCurrent._tipbtn.getObject(), select_tip.class);
	}

	@Test
	public void tipSubsOpenTipWithItsName() throws Exception {
		main._twtip_click();
		Host.run(100);
		assertTrue(Host.top() instanceof tip);
		assertEquals("2dtip", tip._name);
	}
}
