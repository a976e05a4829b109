// Stand-in for the DateUtils code module: the day name of a date.
package b4a.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

import java.text.DateFormatSymbols;

public class dateutils {
	public static String _process_globals() {
		return "";
	}

	public static String _getdayofweekname(BA ba, long ticks) {
		return new DateFormatSymbols().getWeekdays()[DateTime.GetDayOfWeek(ticks)];
	}
}
