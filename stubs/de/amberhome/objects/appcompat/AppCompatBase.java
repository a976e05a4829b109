// Stand-in for the AppCompat library's AppCompatBase: SetClickEffect gives a view the pressed ripple.
package de.amberhome.objects.appcompat;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
	public void SetClickEffect(BA ba, View view, boolean borderless) {
		view.setForeground(new RippleDrawable(ColorStateList.valueOf(0x40000000), null, null));
	}
}
