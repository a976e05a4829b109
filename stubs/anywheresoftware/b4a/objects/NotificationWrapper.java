// Stand-in for the B4A runtime's NotificationWrapper: a notification posted with Notify(id).
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification> {
	private Notification.Builder builder;
	private int importance = NotificationManager.IMPORTANCE_DEFAULT;
	/**
	 * Both start false in this stub, so a notification is silent and still unless set; B4A's
	 * Initialize turns sound and vibration on.
	 */
	private boolean sound, vibrate;

	public void Initialize() {
		Initialize2(NotificationManager.IMPORTANCE_DEFAULT);
	}

	public void Initialize2(int importance) {
		this.importance = importance;
		builder = new Notification.Builder(BA.applicationContext, "channel_" + importance);
	}

	public void setSound(boolean sound) {
		this.sound = sound;
	}

	public void setVibrate(boolean vibrate) {
		this.vibrate = vibrate;
	}

	public void setIcon(String resource) {
		builder.setSmallIcon(BA.applicationContext.getResources().getIdentifier(resource, "drawable", BA.applicationContext.getPackageName()));
	}

	public void SetInfo2New(BA ba, CharSequence title, CharSequence body, CharSequence tag, Object activity) {
		Intent in = new Intent(ba.context, (Class<?>) activity).putExtra("Notification_Tag", String.valueOf(tag));
		builder.setContentTitle(title).setContentText(body)
				.setContentIntent(PendingIntent.getActivity(ba.context, 0, in, PendingIntent.FLAG_IMMUTABLE));
	}

	public void Notify(int id) {
		NotificationManager nm = (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
		if (builder != null) {
			NotificationChannel channel = new NotificationChannel("channel_" + importance, "channel", importance);
			channel.enableVibration(vibrate);
			if (!sound)
				channel.setSound(null, null);
			nm.createNotificationChannel(channel);
			setObject(builder.build());
		}
		nm.notify(id, getObject());
	}
}
