// Stand-in for the VectorDrawables library: a drawable of the app's res/drawable by name, tinted.
package de.donmanfred;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class VectorDrawablesWrapper {
	private Drawable drawable;

	public void Initialize(BA ba, String name) {
		int id = ba.context.getResources().getIdentifier(name, "drawable", BA.applicationContext.getPackageName());
		drawable = ba.context.getDrawable(id).mutate();
	}

	public void setColorFilter(int color) {
		drawable.setTint(color);
	}

	public Drawable getCurrent() {
		return drawable;
	}
}
