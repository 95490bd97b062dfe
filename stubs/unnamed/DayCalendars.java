// Stand-in for the engine's date helper: the calendar of the start of the day of a time.
package unnamed;

import java.util.Calendar;

public final class DayCalendars {
    public static Calendar of(long timeMs) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMs);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
