// Stand-in for the Dialogs library; only its modal DateDialog is used.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.widget.DatePicker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class InputDialog {
	/** A date picker in a dialog; Show waits for a button and returns it. */
	public static class DateDialog {
		private int day = 1, month = 1, year = 2000;
		private int response = DialogResponse.CANCEL;

		public void SetDate(int day, int month, int year) {
			this.day = day;
			this.month = month;
			this.year = year;
		}

		public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			final DatePicker picker = new DatePicker(ba.context);
			picker.updateDate(year, month - 1, day);
			AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setView(picker);
			if (message.length() > 0)
				b.setMessage(message);
			response = Msgbox.ask(b, positive, cancel, negative);
			year = picker.getYear();
			month = picker.getMonth() + 1;
			day = picker.getDayOfMonth();
			return response;
		}

		public int getResponse() {
			return response;
		}

		/** The picked date at midnight, in DateTime's time zone. */
		public long getDateTicks() {
			java.util.Calendar c = java.util.Calendar.getInstance(DateTime.getZone());
			c.clear();
			c.set(year, month - 1, day);
			return c.getTimeInMillis();
		}
	}
}
