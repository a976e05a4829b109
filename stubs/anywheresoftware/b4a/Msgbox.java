// Stand-in for the B4A runtime's Msgbox: modal dialogs that run the main thread's messages until they close.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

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
