// Stand-in for the B4A runtime's EditTextWrapper: raises TextChanged (old, new) as the text changes.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	protected EditText createView(Context context) {
		return new EditText(context);
	}

	@Override
	protected void innerInitialize(final BA ba, final String event) {
		if (!ba.subExists(event + "_textchanged"))
			return;
		getObject().addTextChangedListener(new TextWatcher() {
			private String old = "";

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				old = s.toString();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				ba.raiseEvent(getObject(), event + "_textchanged", old, s.toString());
			}
		});
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}
}
