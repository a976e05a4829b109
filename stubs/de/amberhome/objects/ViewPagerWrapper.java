// Stand-in for the ViewPager library: shows one page of its container at a time; a swipe turns the page and
// raises <event>_PageChanged (new page).
package de.amberhome.objects;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class ViewPagerWrapper extends ViewWrapper<BALayout> {
	private PageContainerWrapper container;
	private int current;
	private String event;

	@Override
	protected BALayout createView(Context context) {
		return new BALayout(context);
	}

	@Override
	protected void innerInitialize(BA ba, String event) {
		this.event = event;
		final GestureDetector swipe = new GestureDetector(ba.context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// Any fling turns one whole page at once, without sliding, unlike the library's
				// Android ViewPager, which follows the finger and animates between pages.
				setCurrentPage(current + (velocityX < 0 ? 1 : -1));
				return true;
			}
		});
		getObject().setOnTouchListener((v, e) -> swipe.onTouchEvent(e));
	}

	public void setPageContainer(PageContainerWrapper container) {
		this.container = container;
		current = -1;
		setCurrentPage(0);
	}

	public void setCurrentPage(int page) {
		if (page < 0 || page >= container.getPages().getSize() || page == current)
			return;
		boolean changed = current >= 0;
		current = page;
		getObject().removeAllViews();
		getObject().addView(container.GetPageAt(page).getPanel().getObject(), new BALayout.LayoutParams(0, 0, -1, -1));
		if (changed)
			ba.raiseEvent(getObject(), event + "_pagechanged", page);
	}
}
