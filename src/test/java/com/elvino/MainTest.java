/*
 * Starts main on an empty database and checks the opening timing. After 1000 ms the splash panel
 * and its title still show; after 3500 ms in all the splash is hidden and the board shows
 * placeholders, "--" for the live number and dashes for the values.
 */
package com.elvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Before
	public void setUp() throws Exception {
		Host.reset();
		Db.clear();
	}

	@Test
	public void startShowsSplashThenEmptyBoard() throws Exception {
		Host.startActivity(main.class);
		Host.run(1000);
		assertTrue(main.mostCurrent._splashpn.getVisible());
		assertTrue(Host.texts().contains("2D 3D Myanmar"));
		Host.run(2500);
		assertFalse(main.mostCurrent._splashpn.getVisible());
		List<String> texts = Host.texts();
		assertEquals("--", main.mostCurrent._livelb.getText());
		assertTrue(texts.contains("12:01 PM"));
		assertTrue(texts.contains("SET\n- - - - "));
	}
}
