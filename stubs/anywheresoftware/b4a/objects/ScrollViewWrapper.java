// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView around one panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private final PanelWrapper panel = new PanelWrapper();

	@Override
	protected ScrollView createView(Context context) {
		return new ScrollView(context);
	}

	public void Initialize(BA ba, int innerHeight) {
		Initialize(ba, "");
		panel.Initialize(ba, "");
		getObject().addView(panel.getObject(), new BALayout.LayoutParams(0, 0, -1, innerHeight));
	}

	public PanelWrapper getPanel() {
		return panel;
	}
}
