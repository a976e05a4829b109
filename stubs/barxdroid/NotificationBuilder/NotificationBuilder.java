// Stand-in for the NotificationBuilder library, over Android's Notification.Builder.
package barxdroid.NotificationBuilder;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationBuilder extends AbsObjectWrapper<Notification.Builder> {
	private int defaults;

	public void Initialize(BA ba) {
		setObject(new Notification.Builder(ba.context));
	}

	private void setDefault(int flag, boolean on) {
		defaults = on ? defaults | flag : defaults & ~flag;
		getObject().setDefaults(defaults);
	}

	public void setDefaultSound(boolean on) {
		setDefault(Notification.DEFAULT_SOUND, on);
	}

	public void setDefaultVibrate(boolean on) {
		setDefault(Notification.DEFAULT_VIBRATE, on);
	}

	public void setDefaultLight(boolean on) {
		setDefault(Notification.DEFAULT_LIGHTS, on);
	}

	public void setContentTitle(String title) {
		getObject().setContentTitle(title);
	}

	public void setContentText(String text) {
		getObject().setContentText(text);
	}

	public void setActivity(BA ba, Object activity) {
		getObject().setContentIntent(PendingIntent.getActivity(ba.context, 0, new Intent(ba.context, (Class<?>) activity),
				PendingIntent.FLAG_IMMUTABLE));
	}

	public void setSmallIcon(String resource) {
		getObject().setSmallIcon(BA.applicationContext.getResources().getIdentifier(resource, "drawable", BA.applicationContext.getPackageName()));
	}

	public void setOnGoingEvent(boolean on) {
		getObject().setOngoing(on);
	}

	public void setPriority(int priority) {
		getObject().setPriority(priority);
	}

	public Notification GetNotification(BA ba) {
		return getObject().build();
	}
}
