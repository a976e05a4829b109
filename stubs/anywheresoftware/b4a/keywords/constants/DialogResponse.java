// Stand-in for the B4A runtime's DialogResponse keyword: the values of the dialog buttons.
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
	public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, NEGATIVE = DialogInterface.BUTTON_NEGATIVE,
			CANCEL = DialogInterface.BUTTON_NEUTRAL;
}
