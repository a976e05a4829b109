// Stand-in for the B4A runtime's Msgbox: modal dialogs that run the main thread's messages until they close.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import anywheresoftware.b4a.keywords.constants.DialogResponse;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	private static final ArrayList<Dialog> shown = new ArrayList<Dialog>();

	public static void dismiss(boolean closeAll) {
		isDismissing = true;
		for (Dialog d : new ArrayList<Dialog>(shown))
			d.dismiss();
		shown.clear();
	}

	/** Adds the buttons whose text isn't empty, shows the dialog and returns the button pressed (CANCEL if none). */
	public static int ask(AlertDialog.Builder b, String positive, String cancel, String negative) {
		final int[] result = {DialogResponse.CANCEL};
		DialogInterface.OnClickListener listener = (dialog, which) -> result[0] = which;
		if (positive.length() > 0)
			b.setPositiveButton(positive, listener);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, listener);
		if (negative.length() > 0)
			b.setNegativeButton(negative, listener);
		showAndWait(b.create());
		return result[0];
	}

	/** Shows the dialog and handles the main thread's messages, the button presses among them, until it closes. */
	public static void showAndWait(Dialog dialog) {
		shown.add(dialog);
		dialog.show();
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			MessageQueue queue = Looper.myQueue();
			while (dialog.isShowing() && !isDismissing) {
				Message msg = (Message) next.invoke(queue);
				if (msg == null)
					break;
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (Exception e) {
			throw BA.toRuntime(e);
		} finally {
			shown.remove(dialog);
		}
	}
}
