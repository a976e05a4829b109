// Stand-in for the B4A runtime's DateTime keyword: ticks are milliseconds, read in the time zone that SetTimeZone sets.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class DateTime {
	private static TimeZone zone = TimeZone.getDefault();
	private static String dateFormat = "MM/dd/yyyy";

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static TimeZone getZone() {
		return zone;
	}

	public static void SetTimeZone(double hours) {
		zone = new SimpleTimeZone((int) Math.round(hours * 3600000), "B4A");
	}

	public static void setDateFormat(String format) {
		dateFormat = format;
	}

	private static SimpleDateFormat format(String pattern) {
		SimpleDateFormat f = new SimpleDateFormat(pattern);
		f.setTimeZone(zone);
		return f;
	}

	public static String Date(long ticks) {
		return format(dateFormat).format(new Date(ticks));
	}

	/**
	 * Always formats as HH:mm:ss, and TimeParse below likewise expects HH:mm:ss; B4A instead uses
	 * DateTime.TimeFormat, which can be changed.
	 */
	public static String Time(long ticks) {
		return format("HH:mm:ss").format(new Date(ticks));
	}

	public static long DateParse(String date) throws ParseException {
		return format(dateFormat).parse(date).getTime();
	}

	/** Today's date at the given time. */
	public static long TimeParse(String time) throws ParseException {
		return format(dateFormat + " HH:mm:ss").parse(Date(getNow()) + " " + time).getTime();
	}

	private static Calendar calendar(long ticks) {
		Calendar c = Calendar.getInstance(zone);
		c.setTimeInMillis(ticks);
		return c;
	}

	public static int GetDayOfMonth(long ticks) {
		return calendar(ticks).get(Calendar.DAY_OF_MONTH);
	}

	public static int GetMonth(long ticks) {
		return calendar(ticks).get(Calendar.MONTH) + 1;
	}

	public static int GetYear(long ticks) {
		return calendar(ticks).get(Calendar.YEAR);
	}

	public static int GetDayOfWeek(long ticks) {
		return calendar(ticks).get(Calendar.DAY_OF_WEEK);
	}
}
