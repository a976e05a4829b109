package com.elvino;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: runs com.elvino.main as the host would, past its splash, and prints the texts on the
 * screen. -Dlaunch.press=share|chat|calendar|3D|tip presses a bottom button and prints the screen it opens;
 * -Dlaunch.answer="PLAY STORE"|"Direct Install" answers the update prompt; -Dlaunch.seconds=N runs on and
 * prints the screen again.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void launch() throws Exception {
		Host.reset();
		String answer = System.getProperty("launch.answer", "");
		if (!answer.isEmpty())
			Host.answer(answer.equals("PLAY STORE") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE,
					d -> System.out.println("== dialog answered: " + answer));
		Host.startActivity(main.class);
		runFor(4000);
		print();
		String press = System.getProperty("launch.press", "");
		if (!press.isEmpty()) {
			View button = press.equals("tip") ? main.mostCurrent._tipbtn.getObject() : Host.view(
					press.equals("share") ? "\uf1e0" : press.equals("chat") ? "\uf086" : press.equals("calendar") ? "\uf073" : press);
			button.performClick();
			runFor(3000);
			print();
		}
		int seconds = Integer.getInteger("launch.seconds", 0);
		if (seconds > 0) {
			runFor(seconds * 1000L);
			print();
		}
	}

	/** Runs the app's clock while real time passes too, so that downloads arrive. */
	static void runFor(long millis) throws InterruptedException {
		for (long t = 0; t < millis; t += 10) {
			Host.step();
			Thread.sleep(2);
		}
	}

	static void print() {
		System.out.println("== " + Host.top().getClass().getSimpleName());
		for (String text : Host.texts())
			System.out.println(text.replace('\n', ' '));
		for (Intent in : Host.external)
			System.out.println("== started outside the app: " + in);
	}
}
