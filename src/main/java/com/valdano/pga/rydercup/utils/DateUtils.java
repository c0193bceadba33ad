/*
 * Parses and formats dates, times and durations for display. Two timestamp parsers turn server
 * strings into Dates, falling back to the epoch on bad input, and the day-name helper builds on
 * the zoned parser. Elapsed-time text is built with threeten Durations from epoch seconds. The
 * golf-mode helper compares today with a date string saved in UserPreferences, both read as UTC
 * calendar days.
 */
package com.valdano.pga.rydercup.utils;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

import timber.log.Timber;

public class DateUtils {
    /**
     * Each formatter takes the default time zone when the class loads.
     */
    private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("E h:mma", Locale.US);
    private static final SimpleDateFormat TIME_FORMATTER = new SimpleDateFormat("h:mma", Locale.US);
    private static final SimpleDateFormat TIME_STAMP_FORMATTER = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
    private static final SimpleDateFormat TIME_ZONE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    public static Date parseTimeStamp(String timeStamp) {
        Date parseDate = new Date();
        // Starting from epoch 0 means a string that fails to parse yields that fixed date, not
        // null and not the current time.
        parseDate.setTime(0);
        try {
            // Expects milliseconds and a numeric offset, as in 2020-01-02T03:04:05.678-0500; a
            // value without milliseconds fails here and falls back to epoch 0.
            parseDate = TIME_STAMP_FORMATTER.parse(timeStamp);
        } catch (ParseException e) {
            Timber.e(e,"Error parsing this timeStamp: " + timeStamp + " verify correct format.");
        }
        return parseDate;
    }

    public static Date parseTimeStampWithZone(String timeStamp) {
        Date parseDate = new Date();
        parseDate.setTime(0);
        try {
            // Same as parseTimeStamp but with no milliseconds field, as in
            // 2020-01-02T03:04:05-0500.
            parseDate = TIME_ZONE_FORMATTER.parse(timeStamp);
        } catch (ParseException e) {
            Timber.e(e,"Error parsing this timeStamp: " + timeStamp + " verify correct format.");
        }
        return parseDate;
    }

    public static String formatDate(Date date) {
        return DATE_FORMATTER.format(date);
    }

    public static String formatTime(Date date) {
        return TIME_FORMATTER.format(date);
    }

    public static String getMinutesAgo(long timestamp) {
        // A negative value gives a single space rather than an empty string.
        if (timestamp < 0)
            return " ";
        return getShortTimestamp(timestamp);
    }

    private static String getShortTimestamp(long timestamp) {
        // The timestamp is in epoch seconds, not milliseconds.
        Duration duration = Duration.between(Instant.ofEpochSecond(timestamp), Instant.now());
        long days = duration.toDays();
        long minutes = duration.toMinutes();
        long hours = duration.toHours();

        StringBuilder sb = new StringBuilder();
        // Only the largest non-zero unit is shown: 90 minutes ago gives hours 1 and days 0, so the
        // result is 1h, and anything under a minute gives 0m.
        if (days != 0) {
            sb.append(days).append('d');
        } else if (hours != 0) {
            sb.append(hours).append('h');
        } else {
            sb.append(minutes).append('m');
        }

        return sb.toString().trim();
    }

    private static String getLongTimestamp(long timestamp) {
        Duration duration = Duration.between(Instant.ofEpochSecond(timestamp), Instant.now());
        long days = duration.toDays();
        long minutes = duration.toMinutes();
        long hours = duration.toHours();

        StringBuilder sb = new StringBuilder();
        if (days != 0) {
            sb.append(days).append("d ");
        }

        if (hours != 0) {
            sb.append(hours).append("h ");
        }

        sb.append(minutes).append('m');

        return sb.toString().trim();
    }

    /**
     * Format a duration in seconds as minutes:seconds; negative durations give an empty string.
     */
    public static String getFormattedDuration(long duration) {
        if (duration < 0) {
            return "";
        }

        int minutes = (int) (duration / 60);
        int seconds = (int) (duration % 60);
        // Minutes are not folded into hours: 125 gives 2:05 and 3725 gives 62:05.
        return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
    }

    public static String getFormattedDuration(String duration) {
        int videoDuration = 0;
        try {
            videoDuration = Integer.parseInt(duration);
        }
        catch (NumberFormatException e) {
            // Non-numeric input is formatted as 0, so the result is 0:00.
            Timber.e(e, "Invalid number for conversion: " + duration + " :: Returning 0");
        }

        return getFormattedDuration(videoDuration);
    }

    /**
     * Provide the number of days since the user last accessed GolfModePageOne, or -1 if never
     */
    public static int getDaysSinceGolfModeSeen() {
        int diffInDays;
        Date currentDate = new Date();
        String simpleDate;
        final SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        // Using UTC on both format and parse keeps day boundaries independent of the device zone.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        simpleDate = formatter.format(currentDate);
        // get last date saved in user preferences
        final String lastSeensDate = UserPreferences.getInstance().getSavedData(UserPreferences.GOLFMODE_PAGEONE_VIEWED);
        if (lastSeensDate != null) {
            Date date1;
            Date date2;
            try {
                // Formatting and reparsing today drops the time of day, so both dates fall on UTC
                // midnight and their difference is a whole number of days.
                date1 = formatter.parse(simpleDate);
                // The saved value must be in MM/dd/yyyy form; if either parse fails the method
                // reports 0 days, not -1.
                date2 = formatter.parse(lastSeensDate);
            } catch (ParseException e) {
                Timber.e(e);
                return 0;
            }
            // get days difference from last seen day -- convert milliseconds to days (1000 * 60 * 60 * 24)
            diffInDays = (int) ((date1.getTime() - date2.getTime()) / 86400000);
            Timber.d("DIFFERENCE IN DAYS:- " + diffInDays);
        } else {
            return -1;
        }
        return diffInDays;
    }

    public static String getDayFromDate (String timestamp) {
        Date formattedDate = parseTimeStampWithZone(timestamp);
        // A string that fails to parse gives the weekday of epoch 0 in the device zone, which is
        // Thursday in UTC and Wednesday in zones west of it.
        return (String) DateFormat.format("EEEE", formattedDate);
    }
}
