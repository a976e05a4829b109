// Stand-in for the B4A runtime's Typeface keyword.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD, SANS_SERIF = Typeface.SANS_SERIF;
	public static final int STYLE_BOLD = Typeface.BOLD, STYLE_ITALIC = Typeface.ITALIC;

	public static Typeface CreateNew(Typeface typeface, int style) {
		return Typeface.create(typeface, style);
	}

	public static Typeface LoadFromAssets(String file) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), file);
	}

	public static Typeface getFONTAWESOME() {
		return LoadFromAssets("fontawesome.ttf");
	}
}
