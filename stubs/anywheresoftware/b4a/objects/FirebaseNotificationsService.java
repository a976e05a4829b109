// Stand-in for the Firebase messaging library: hands a message intent's extras to <event>_MessageArrived and
// records the topics subscribed to. No connection to Firebase is made.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseNotificationsService {
	public static final Set<String> topics = new LinkedHashSet<String>();

	public static class FirebaseMessageWrapper {
		private BA ba;
		private String event;

		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.event = eventName;
		}

		public boolean HandleIntent(Intent intent) {
			Bundle extras = intent.getExtras();
			if (extras == null)
				return false;
			RemoteMessageWrapper message = new RemoteMessageWrapper();
			message.data.Initialize();
			for (String key : extras.keySet())
				message.data.Put(key, String.valueOf(extras.get(key)));
			ba.raiseEvent(null, event + "_messagearrived", message);
			return true;
		}

		public void SubscribeToTopic(String topic) {
			topics.add(topic);
		}
	}

	public static class RemoteMessageWrapper {
		final Map data = new Map();

		public Map GetData() {
			return data;
		}
	}
}
