// Stand-in for the CardView library: a panel with a rounded, coloured background and an elevation.
package de.amberhome.objects;

import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.objects.PanelWrapper;

public class CardViewWrapper extends PanelWrapper {
	private GradientDrawable background() {
		if (!(getObject().getBackground() instanceof GradientDrawable))
			getObject().setBackground(new GradientDrawable());
		return (GradientDrawable) getObject().getBackground();
	}

	@Override
	public void setColor(int color) {
		background().setColor(color);
	}

	public void setCornerRadius(float radius) {
		background().setCornerRadius(radius);
	}
}
