// Stand-in for the B4A runtime's IME: hides the keyboard and raises HeightChanged when the visible height changes.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import anywheresoftware.b4a.BA;

public class IME {
	private String event;

	public void Initialize(String eventName) {
		event = eventName;
	}

	public void AddHeightChangedEvent(final BA ba) {
		final int[] last = {ba.vg.getHeight()};
		ba.vg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				android.graphics.Rect r = new android.graphics.Rect();
				ba.vg.getWindowVisibleDisplayFrame(r);
				int height = Math.min(r.height(), ba.vg.getHeight());
				if (height > 0 && height != last[0]) {
					int old = last[0];
					last[0] = height;
					ba.raiseEvent(null, event + "_heightchanged", height, old);
				}
			}
		});
	}

	public void HideKeyboard(BA ba) {
		InputMethodManager imm = (InputMethodManager) ba.context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(ba.vg.getWindowToken(), 0);
	}
}
