/*
 * Formats a Date as an ISO-8601 UTC timestamp with milliseconds and parses runs of decimal digits,
 * with helpers for zero-padding and bounds-checked character tests.
 */
package app.core.util;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public abstract class IsoDateUtil {

    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");

    /**
     * Gives false instead of throwing when position is at or past the end.
     */
    public static boolean isCharAt(String source, int position, char ch) {
        return position < source.length() && source.charAt(position) == ch;
    }
    public static String formatIsoDate(Date date) {
        // A new GMT calendar per call keeps the output independent of the default time zone.
        Calendar cal = new GregorianCalendar(GMT, Locale.US);
        cal.setTime(date);

        StringBuilder out = new StringBuilder(24);
        appendPadded(out, cal.get(Calendar.YEAR), 4);
        out.append('-');
        // Calendar months are zero-based, so month index 0 is written as "01".
        appendPadded(out, cal.get(Calendar.MONTH) + 1, 2);
        out.append('-');
        appendPadded(out, cal.get(Calendar.DATE), 2);
        out.append('T');

        appendPadded(out, cal.get(Calendar.HOUR_OF_DAY), 2);
        out.append(':');
        appendPadded(out, cal.get(Calendar.MINUTE), 2);
        out.append(':');
        appendPadded(out, cal.get(Calendar.SECOND), 2);
        out.append('.');
        appendPadded(out, cal.get(Calendar.MILLISECOND), 3);

        out.append('Z');
        return out.toString();
    }

    /**
     * Left-pads with zeros to count characters, so value 7 with count 3 gives "007"; a longer
     * number such as 12345 with count 4 is written whole.
     */
    public static void appendPadded(StringBuilder builder, int value, int count) {
        String string = Integer.toString(value);
        for (int i = count - string.length(); i > 0; i--) {
            builder.append('0');
        }
        builder.append(string);
    }

    /**
     * Accumulates the value as a negative number and negates it at the end: "123" goes -1, -12,
     * -123, then returns 123; an empty range returns 0, and bad bounds or any non-digit throw
     * NumberFormatException.
     */
    public static int parseDigits(String input, int from, int to) {
        if (from < 0 || to > input.length() || from > to) {
            throw new NumberFormatException(input);
        }
        int result = 0;
        int index = from;
        if (index < to) {
            int digit = Character.digit(input.charAt(index++), 10);
            if (digit < 0) {
                throw new NumberFormatException("Invalid number: " + input.substring(from, to));
            }
            result = -digit;
        }
        while (index < to) {
            int digit2 = Character.digit(input.charAt(index++), 10);
            if (digit2 >= 0) {
                result = (result * 10) - digit2;
            } else {
                throw new NumberFormatException("Invalid number: " + input.substring(from, to));
            }
        }
        return -result;
    }
}
