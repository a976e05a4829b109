// Stand-in for the B4A runtime's StringUtils: the height a TextView needs for a text at its width.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	public int MeasureMultilineTextHeight(TextView view, CharSequence text) {
		int width = view.getLayoutParams() == null ? view.getWidth() : view.getLayoutParams().width;
		width = Math.max(1, width - view.getPaddingLeft() - view.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).setIncludePad(true).build().getHeight();
	}
}
