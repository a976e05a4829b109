// Stand-in for the B4A runtime's PackageManagerWrapper, over the real PackageManager.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
	private static PackageManager pm() {
		return BA.applicationContext.getPackageManager();
	}

	public String GetVersionName(String packageName) throws PackageManager.NameNotFoundException {
		return pm().getPackageInfo(packageName, 0).versionName;
	}

	public List GetInstalledPackages() {
		List l = new List();
		l.Initialize();
		for (PackageInfo p : pm().getInstalledPackages(0))
			l.Add(p.packageName);
		return l;
	}

	/** The activities that take the intent, each as "package/activity". */
	public List QueryIntentActivities(Intent intent) {
		List l = new List();
		l.Initialize();
		for (ResolveInfo ri : pm().queryIntentActivities(intent, 0))
			l.Add(ri.activityInfo.packageName + "/" + ri.activityInfo.name);
		return l;
	}

	public Drawable GetApplicationIcon(String packageName) throws PackageManager.NameNotFoundException {
		return pm().getApplicationIcon(packageName);
	}

	public String GetApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
		return String.valueOf(pm().getApplicationLabel(pm().getApplicationInfo(packageName, 0)));
	}
}
