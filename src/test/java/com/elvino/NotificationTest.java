/*
 * Checks the push path. After startup the app is subscribed to the "general" topic, and starting
 * firebasemessaging with title and body extras posts exactly one notification with that title and
 * text. That notification uses a channel named "2D 3D Myanmar", opens main when tapped and
 * vibrates for 100 ms.
 */
package com.elvino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
	@Before
	public void setUp() throws Exception {
		Host.reset();
		Db.clear();
	}

	@Test
	public void messageShowsNotificationThatOpensMain() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Host.startActivity(main.class);
		Host.run(3500);
		assertTrue(FirebaseNotificationsService.topics.contains("general"));
		Host.startService(new Intent(app, firebasemessaging.class).putExtra("title", "Result").putExtra("body", "42"));
		Host.run(100);
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> all = shadowOf(nm).getAllNotifications();
		assertEquals(1, all.size());
		Notification n = all.get(0);
		assertEquals("Result", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
		assertEquals("42", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
		assertEquals("2D 3D Myanmar", String.valueOf(nm.getNotificationChannel(n.getChannelId()).getName()));
		// The content intent's saved component names main's class, so a tap leads back to the
		// board.
		assertEquals("com.elvino.main", shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		// Robolectric's vibrator shadow keeps the length of the last vibration, so 100 is
		// milliseconds.
		assertEquals(100, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}
}
