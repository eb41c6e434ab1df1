/*
 * Parses feed timestamps and turns Dates into German display texts, all in the device's zone.
 * getFormattedNewsDate picks a text by age in whole minutes and, past two hours, builds it from
 * isToday, dateToHhMm and ddMmYyyToString. Every method makes a fresh SimpleDateFormat, so no
 * instance is shared between threads, which that class does not allow.
 */
package com.tickaroo.kickerlib.utils.date;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and the German date texts shown by the apps. Every method works in the device's
 * time zone.
 */
public class KikDateUtils {

    /**
     * Format of the date strings in the feeds, e.g. "2024-05-18T15:30:00+02:00".
     */
    public static final String FEED_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX";

    private static final long MINUTE_MS = 60 * 1000L;

    /**
     * A null string throws ParseException too, so callers can fall back to the raw string.
     */
    public static Date parseFeedDate(String dateStr) throws ParseException {
        if (dateStr == null) {
            throw new ParseException("no date", 0);
        }
        // Locale.US keeps the parse the same in any device language; XXX takes offsets like
        // "+02:00" and also "Z".
        return new SimpleDateFormat(FEED_DATE_FORMAT, Locale.US).parse(dateStr);
    }

    public static boolean isToday(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        Calendar today = Calendar.getInstance();
        // The year must match as well, since every year has the same days of year.
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * e.g. "15:30"
     */
    public static String dateToHhMm(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.GERMANY).format(date);
    }

    /**
     * e.g. "18.05.2024"
     */
    public static String ddMmYyyToString(Date date) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(date);
    }

    /**
     * German short weekday name, e.g. "Sa." for a Saturday.
     */
    public static String getDayInWeekShortName(Context context, Date date) {
        return new SimpleDateFormat("EE", Locale.GERMANY).format(date);
    }

    /**
     * Relative age of a news item: "gerade eben", "vor 1 Minute", "vor 12 Minuten", "vor 1 Stunde";
     * older items of today "heute, 15:30 Uhr", earlier ones "18.05.2024, 15:30 Uhr". Hours beyond
     * the first are given as a time, so the text never holds the plural "Stunden".
     */
    public static String getFormattedNewsDate(Date date) {
        // Division rounds down: an age of 119 min 59 s gives 119, still "vor 1 Stunde"; a future
        // date gives a negative count and so "gerade eben".
        long minutes = (System.currentTimeMillis() - date.getTime()) / MINUTE_MS;
        if (minutes < 1) {
            return "gerade eben";
        } else if (minutes == 1) {
            return "vor 1 Minute";
        } else if (minutes < 60) {
            return "vor " + minutes + " Minuten";
        } else if (minutes < 120) {
            return "vor 1 Stunde";
        } else if (isToday(date)) {
            return "heute, " + dateToHhMm(date) + " Uhr";
        }
        return ddMmYyyToString(date) + ", " + dateToHhMm(date) + " Uhr";
    }
}
