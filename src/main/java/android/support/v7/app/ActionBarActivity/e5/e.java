package android.support.v7.app.ActionBarActivity.e5;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helper: today in a pattern, a date string parsed with a pattern, the start of today, whole
 * days between two dates.
 */
public class e {

    /**
     * Now, formatted with the pattern, e.g. "yyyy-MM-dd" gives "2020-05-01".
     */
    public static String a(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static Date a(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
    }

    /**
     * Today, cut to what the pattern holds (e.g. "yyyy-MM-dd" gives today's 00:00).
     */
    public static Date b(String pattern) throws ParseException {
        return a(a(pattern), pattern);
    }

    /**
     * Whole days from the first date to the second.
     */
    public static int a(Date from, Date to) {
        return (int) ((to.getTime() - from.getTime()) / (24L * 60 * 60 * 1000));
    }

    /**
     * Milliseconds of today's 00:00 in the default time zone.
     */
    public static long a() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
