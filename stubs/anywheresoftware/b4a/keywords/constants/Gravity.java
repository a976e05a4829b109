// Stand-in for the B4A runtime's Gravity keyword.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int CENTER = android.view.Gravity.CENTER, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL,
			CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL, FILL = android.view.Gravity.FILL,
			RIGHT = android.view.Gravity.RIGHT;
}
