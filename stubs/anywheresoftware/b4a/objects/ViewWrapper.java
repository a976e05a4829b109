// Stand-in for the B4A runtime's ViewWrapper: a view placed by left, top, width and height, raising its
// event subs (Click) through the BA that initialized it.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;

	/** Creates the wrapped view; each kind of view gives its own. */
	@SuppressWarnings("unchecked")
	protected T createView(Context context) {
		return (T) new View(context);
	}

	public void Initialize(final BA ba, final String eventName) {
		this.ba = ba;
		if (getObject() == null)
			setObject(createView(ba.context));
		if (ba.subExists(eventName + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
		}
		innerInitialize(ba, eventName);
	}

	/** Hooks up the other events of a kind of view. */
	protected void innerInitialize(BA ba, String event) {
	}

	private BALayout.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) lp;
		BALayout.LayoutParams p = lp == null ? new BALayout.LayoutParams(0, 0, 0, 0)
				: new BALayout.LayoutParams(0, 0, lp.width, lp.height);
		getObject().setLayoutParams(p);
		return p;
	}

	public int getLeft() {
		return params().left;
	}

	public int getTop() {
		return params().top;
	}

	public int getWidth() {
		return params().width;
	}

	public int getHeight() {
		return params().height;
	}

	public void setLeft(int left) {
		params().left = left;
		getObject().requestLayout();
	}

	public void setTop(int top) {
		params().top = top;
		getObject().requestLayout();
	}

	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	public void SetLayout(int left, int top, int width, int height) {
		BALayout.LayoutParams p = params();
		p.left = left;
		p.top = top;
		p.width = width;
		p.height = height;
		getObject().requestLayout();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}
}
