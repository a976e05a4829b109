// Stand-in for the B4A runtime's ServiceHelper: service start-up, with the starter service created before anything else.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
	}

	public void StopAutomaticForeground() {
		service.stopForeground(true);
	}

	public static class StarterHelper {
		private static final ArrayList<Runnable> waitForStarter = new ArrayList<Runnable>();

		static boolean starterCreated() {
			try {
				java.lang.reflect.Field current = starterClass().getDeclaredField("mostCurrent");
				current.setAccessible(true);
				return current.get(null) != null;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

		/** Starts the starter service first when it isn't running; the activity then waits for it. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean notUsed) {
			if (starterCreated())
				return true;
			waitForStarter.add(waitForLayout);
			activity.startService(new Intent(activity, starterClass()));
			return false;
		}

		public static boolean startFromServiceCreate(BA processBA, boolean notUsed) {
			if (processBA.className.endsWith(".starter")) {
				BA.handler.post(new Runnable() {
					public void run() {
						ArrayList<Runnable> all = new ArrayList<Runnable>(waitForStarter);
						waitForStarter.clear();
						for (Runnable r : all)
							r.run();
					}
				});
				return true;
			}
			return starterCreated();
		}

		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			if (starterCreated()) {
				handleStart.run();
				return true;
			}
			return false;
		}

		public static void addWaitForLayout(Runnable r) {
			waitForStarter.add(r);
		}

		public static void removeWaitForLayout() {
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean notUsed, Class<?> notUsed2) {
			context.startService(intent);
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA processBA) {
			IntentWrapper iw = new IntentWrapper();
			if (intent != null && intent.hasExtra("b4a_internal_intent"))
				intent = intent.getParcelableExtra("b4a_internal_intent");
			iw.setObject(intent);
			return iw;
		}

		private static Class<?> starterClass() {
			try {
				return Class.forName(BA.applicationContext.getPackageName() + ".starter");
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
