// Stand-in for the B4A runtime's BALayout: a panel that places each child at its own left, top, width and height.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BALayout extends ViewGroup {
	private static float deviceScale = 1;

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}

	public static float getDeviceScale() {
		return deviceScale;
	}

	/** A FrameLayout's params as well, so that a ScrollView keeps them for its panel. */
	public static class LayoutParams extends FrameLayout.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			child.measure(spec(lp.width, widthMeasureSpec), spec(lp.height, heightMeasureSpec));
		}
		ViewGroup.LayoutParams own = getLayoutParams();
		setMeasuredDimension(size(own == null ? -1 : own.width, widthMeasureSpec), size(own == null ? -1 : own.height, heightMeasureSpec));
	}

	/** The size that the parent sets, else the size in this panel's own params. */
	private static int size(int wanted, int spec) {
		if (MeasureSpec.getMode(spec) != MeasureSpec.EXACTLY && wanted >= 0)
			return wanted;
		return MeasureSpec.getSize(spec);
	}

	private static int spec(int size, int parentSpec) {
		if (size >= 0)
			return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
		return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(parentSpec), MeasureSpec.EXACTLY);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int left = 0, top = 0;
			if (child.getLayoutParams() instanceof LayoutParams) {
				left = ((LayoutParams) child.getLayoutParams()).left;
				top = ((LayoutParams) child.getLayoutParams()).top;
			}
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
		}
	}
}
