// Stand-in for the ad library (banner and interstitial): a plain empty view; no ad is fetched or shown and no ad
// event is raised.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize(BA ba, String eventName, String adUnitId) {
		Initialize(ba, eventName);
	}

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		Initialize(ba, eventName);
	}

	public void LoadAd() {
	}

	public static class InterstitialAdWrapper {
		public void Initialize(BA ba, String eventName, String adUnitId) {
		}

		public void LoadAd() {
		}

		public void Show() {
		}
	}
}
