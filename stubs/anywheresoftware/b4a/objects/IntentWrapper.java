// Stand-in for the B4A runtime's IntentWrapper.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_SEND = Intent.ACTION_SEND;

	public void Initialize(String action, String uri) {
		setObject(uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
	}

	public void PutExtra(String name, Object value) {
		// Every value goes in as a string here; B4A keeps its type.
		getObject().putExtra(name, String.valueOf(value));
	}

	public void SetType(String type) {
		getObject().setType(type);
	}

	/** component is "package/activity". */
	public void SetComponent(String component) {
		getObject().setComponent(ComponentName.unflattenFromString(component));
	}
}
