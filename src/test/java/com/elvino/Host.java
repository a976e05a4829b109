package com.elvino;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/**
 * The host's part that Robolectric leaves out: it creates and starts the activities and services that the
 * app asked for (startActivity, startService, stopService, finish), as Android would.
 */
public final class Host {
	static final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
	static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
	/** Intents for other apps (browser, share targets), which are not started here. */
	public static final List<Intent> external = new ArrayList<>();
	private static int startId;

	/** Clears the app's static state left by an earlier run in this JVM, as a new process would have it. */
	public static void reset() throws Exception {
		// frames come at once and do not run the app's clock themselves
		org.robolectric.shadows.ShadowChoreographer.setFrameDelay(Duration.ZERO);
		activities.clear();
		services.clear();
		external.clear();
		for (String name : new String[] {"main", "starter", "chatui", "chat_ui", "td_history", "history_service",
				"chatservice", "firebasemessaging", "prettylogin", "threed", "select_tip", "tip", "down"}) {
			for (Field f : Class.forName("com.elvino." + name).getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()))
					continue;
				f.setAccessible(true);
				switch (f.getName()) {
					case "processBA": case "mostCurrent": case "previousOne": f.set(null, null); break;
					case "isFirst": f.set(null, true); break;
					case "afterFirstLayout": case "processGlobalsRun": f.set(null, false); break;
				}
			}
		}
		for (Object[] list : new Object[][] {{anywheresoftware.b4a.BA.class, "waiting"},
				{anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class, "waitForStarter"}}) {
			Field f = ((Class<?>) list[0]).getDeclaredField((String) list[1]);
			f.setAccessible(true);
			f.getType().getMethod("clear").invoke(f.get(null));
		}
		anywheresoftware.b4a.objects.FirebaseNotificationsService.topics.clear();
	}

	/**
	 * Presses a button of the next dialog that the app shows. The app waits for it in a modal loop, so the
	 * press comes from another thread, as a user's touch would.
	 */
	public static void answer(int which, java.util.function.Consumer<android.app.AlertDialog> before) {
		android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
		android.app.AlertDialog seen = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
		Thread t = new Thread(() -> {
			for (int i = 0; i < 2000; i++) {
				android.app.AlertDialog d = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
				if (d != null && d != seen && d.isShowing()) {
					handler.post(() -> {
						if (before != null)
							before.accept(d);
						d.getButton(which).performClick();
					});
					return;
				}
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		t.setDaemon(true);
		t.start();
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	public static void startActivity(Class<? extends Activity> cls) {
		app().startActivity(new Intent(app(), cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		dispatch();
	}

	public static void startService(Intent intent) {
		app().startService(intent);
		dispatch();
	}

	/** Runs the app for the given time of its clock. */
	public static void run(long millis) {
		for (long t = 0; t < millis; t += 10)
			step();
	}

	/** Runs the app until the condition holds; downloads take real time, so this waits for them too. */
	public static void until(BooleanSupplier condition) throws InterruptedException {
		long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
		while (!condition.getAsBoolean()) {
			if (System.nanoTime() > end)
				throw new AssertionError("timed out");
			step();
			Thread.sleep(2);
		}
	}

	static void step() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		dispatch();
	}

	@SuppressWarnings("unchecked")
	static void dispatch() {
		ShadowApplication shadow = shadowOf(app());
		for (boolean busy = true; busy;) {
			busy = false;
			for (Intent in; (in = shadow.getNextStartedService()) != null; busy = true) {
				String name = in.getComponent().getClassName();
				ServiceController<? extends Service> sc = services.get(name);
				if (sc == null)
					services.put(name, sc = Robolectric.buildService((Class<? extends Service>) load(name), in).create());
				sc.withIntent(in).startCommand(0, ++startId);
			}
			for (Intent in; (in = shadow.getNextStoppedService()) != null; busy = true) {
				ServiceController<? extends Service> sc = services.remove(in.getComponent().getClassName());
				if (sc != null)
					sc.destroy();
			}
			for (Intent in; (in = shadow.getNextStartedActivity()) != null; busy = true) {
				if (in.getComponent() == null || !in.getComponent().getPackageName().equals(app().getPackageName())) {
					external.add(in);
					continue;
				}
				if (!activities.isEmpty())
					activities.get(activities.size() - 1).pause().stop();
				activities.add(Robolectric.buildActivity((Class<? extends Activity>) load(in.getComponent().getClassName()), in).setup());
			}
			for (int i = activities.size() - 1; i >= 0; i--) {
				ActivityController<? extends Activity> ac = activities.get(i);
				if (!ac.get().isFinishing())
					continue;
				boolean top = i == activities.size() - 1;
				if (top)
					ac.pause();
				ac.stop().destroy();
				activities.remove(i);
				if (top && !activities.isEmpty())
					activities.get(activities.size() - 1).restart().resume();
				busy = true;
			}
		}
	}

	private static Class<?> load(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	public static Activity top() {
		return activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
	}

	/** The texts of the shown text views and buttons of the top activity, in screen order. */
	public static List<String> texts() {
		List<String> out = new ArrayList<>();
		for (TextView v : shown())
			if (v.getText().length() > 0)
				out.add(v.getText().toString());
		return out;
	}

	/** The shown text view or button of the top activity with this text. */
	public static TextView view(String text) {
		for (TextView v : shown())
			if (v.getText().toString().equals(text))
				return v;
		throw new AssertionError("no view shows " + text);
	}

	private static List<TextView> shown() {
		List<TextView> out = new ArrayList<>();
		collect(top().getWindow().getDecorView(), out);
		return out;
	}

	private static void collect(View v, List<TextView> out) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView)
			out.add((TextView) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}
}
