/*
 * Converts a Unix millisecond time into GPS seconds, the second within the week, a 10-bit week
 * number and its count of 1024-week rollovers.
 */
package app.gps;

import java.util.Locale;

/**
 * weekRound -> 1024-week rollovers since the gps epoch (Jan 6 1980)
 */
public class GpsWeekTime {
    public int weekRound;
    public int weekNumber;
    public int weekSecond;
    public long gpsSeconds;

    public GpsWeekTime(long gpsTimestamp) {
        setFromUnixMillis(gpsTimestamp);
    }

    public int getWeekRound() {
        return weekRound;
    }

    public int getWeekNumber() {
        return weekNumber;
    }

    public long getGpsSeconds() {
        return gpsSeconds;
    }

    public int getWeekSecond() {
        return weekSecond;
    }

    /**
     * Converts a Unix time in milliseconds to GPS seconds, week and second of week.
     *
     * @param timeMillis 时间
     */
    public final void setFromUnixMillis(long timeMillis) {
        // GPS epoch in Unix seconds, minus the 18 leap seconds GPS is ahead of UTC
        final long GPS_UTC_OFFSET = 315964800 - 18;
        // The millisecond remainder is dropped by integer division before the offset is
        // subtracted.
        gpsSeconds = timeMillis / 1000 - GPS_UTC_OFFSET;

        weekSecond = (int) (gpsSeconds % (86400 * 7));
        weekNumber = (int) (gpsSeconds / (86400 * 7));
        // Week 1100, for example, gives weekRound 1, and the modulo below then leaves weekNumber
        // 76.
        weekRound = weekNumber / 1024;

        // re-compute week number to fit 10bit
        weekNumber %= 1024;
    }

    public int getDayStartSecond() {
        // Integer division rounds down to whole days, so weekSecond 90000 yields 86400, the start
        // of the week's second day.
        return weekSecond / 86400 * 86400;
    }

    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "weekRound: %d weekNumber = %d weekSecond: %d",
                weekRound, weekNumber, weekSecond);
    }
}
