/*
 * Converts between the three text forms of a date and Date instants, and each method picks UTC,
 * the user's zone or the device's zone. Every formatter is built fresh and strict by format(), and
 * all reading goes through convertStringToDate, which tries the patterns in a fixed order. Day
 * differences first cut both ends to the user's midnight and then subtract, so the time within a
 * day does not change the count.
 */
package com.lanterel.acresquare.core.utils;

import com.lanterel.acresquare.core.models.FarmerLoginDetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as the app keeps and shows them. The server and the database hold UTC times as
 * "yyyy-MM-dd'T'HH:mm:ss" (DB_FORMAT); the user sees days as "dd/MM/yyyy" (DISPLAY_FORMAT) in the
 * time zone of their login detail; "now" stamps carry their offset (ISO_FORMAT).
 */
public class DateUtil {

    public static final String DB_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX";
    public static final String DISPLAY_FORMAT = "dd/MM/yyyy";
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    /**
     * 86,400,000 ms; getDifferenceInDays divides by it and rounds, so a 23- or 25-hour day across
     * a daylight-saving change still counts as one.
     */
    private static final long DAY_IN_MILLIS = 24L * 60 * 60 * 1000;

    private static SimpleDateFormat format(String pattern, TimeZone timeZone) {
        // A new formatter on each call, because SimpleDateFormat keeps parse state between calls
        // and is not thread-safe; Locale.ENGLISH keeps the digits ASCII whatever the device
        // language.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
        // Strict parsing rejects an impossible day, such as a 31st of February, instead of rolling
        // it into the next month.
        format.setLenient(false);
        format.setTimeZone(timeZone);
        return format;
    }

    /** The user's time zone (timeZoneNameMobile), or the device's when there is none. */
    public static TimeZone getUserTimeZone(FarmerLoginDetail user) {
        if (user == null || user.getTimeZoneNameMobile() == null || user.getTimeZoneNameMobile().isEmpty()) {
            return TimeZone.getDefault();
        }
        return TimeZone.getTimeZone(user.getTimeZoneNameMobile());
    }

    public static long getCurrentUnixTimeStampWithTime() {
        return System.currentTimeMillis();
    }

    /** Whole minutes from one timestamp in milliseconds to a later one. */
    public static long getDifferenceInMinutes(long from, long to) {
        // Integer division truncates toward zero: 150,000 ms gives 2, and -90,000 ms gives -1.
        return (to - from) / (60 * 1000);
    }

    /** Now in the user's time zone, with its offset. */
    public static String getDateTimeInISOFormat(FarmerLoginDetail user) {
        return format(ISO_FORMAT, getUserTimeZone(user)).format(new Date());
    }

    /** The date as the database and the server keep it, in UTC. */
    public static String getDateStringForDB(Date date) {
        return date == null ? null : format(DB_FORMAT, UTC).format(date);
    }

    /**
     * Reads a stamp with an offset, a DB string (UTC) or a shown day (the user's time zone); null
     * when the text is none of them. dateOnly gives the start of that day in the user's time zone.
     */
    public static Date convertStringToDate(FarmerLoginDetail user, String date, boolean dateOnly) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        TimeZone userTimeZone = getUserTimeZone(user);
        Date result = null;
        // Order matters: a DB string has no offset, so the ISO pattern fails on it and the DB
        // pattern then reads it as UTC; a shown day fails both and is read as midnight in the
        // user's zone.
        for (SimpleDateFormat format : new SimpleDateFormat[]{format(ISO_FORMAT, UTC),
                format(DB_FORMAT, UTC), format(DISPLAY_FORMAT, userTimeZone)}) {
            try {
                result = format.parse(date);
                break;
            } catch (ParseException e) {
                // not in this format
            }
        }
        if (result == null) {
            return null;
        }
        // Example: 20:00 UTC for a user at UTC+05:30 is 01:30 of the next day there, so dateOnly
        // returns midnight of that next day in the user's zone, which is 18:30 UTC of the original
        // day.
        return dateOnly ? startOfDay(result, userTimeZone) : result;
    }

    private static Date startOfDay(Date date, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** The start of the date's day on this device. */
    public static Date getZeroTimeDate(Date date) {
        // Uses the device zone, unlike the dateOnly path of convertStringToDate, so the two can
        // give different days when the user's zone and the device's differ.
        return startOfDay(date, TimeZone.getDefault());
    }

    /** Null when the date is null, as for a date that could not be read. */
    public static Date addDaysToDate(Date date, int days) {
        if (date == null) {
            return null;
        }
        // Device zone; adding to DATE keeps the wall-clock time across a daylight-saving change,
        // so the gap may be 23 or 25 hours.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    /** Today as the user sees it. */
    public static String getTodaysDateToDisplay(FarmerLoginDetail user) {
        return format(DISPLAY_FORMAT, getUserTimeZone(user)).format(new Date());
    }

    /** A DB string as the user sees it; null for none. */
    public static String toLocalDate(FarmerLoginDetail user, String utcDate) {
        Date date = convertStringToDate(user, utcDate, false);
        return date == null ? null : format(DISPLAY_FORMAT, getUserTimeZone(user)).format(date);
    }

    /** A shown day ("dd/MM/yyyy", the user's time zone) or a DB string; null for none. */
    public static Date toLocalDateFromDDMMYYYY(FarmerLoginDetail user, String date) {
        return convertStringToDate(user, date, false);
    }

    /** A day the user entered, as a DB string. */
    public static String toUTCFromUserProvidedString(FarmerLoginDetail user, String date) {
        // Example: for a user at UTC+05:30, a shown day becomes 18:30:00 UTC of the day before;
        // text that cannot be read gives null.
        return getDateStringForDB(toLocalDateFromDDMMYYYY(user, date));
    }

    /** A day picked as "d/M/yyyy", as the user sees days. */
    public static String convertDateToStringWithoutTimezone(FarmerLoginDetail user, String date) {
        try {
            // Both formatters use UTC, so the day cannot shift and only the padding changes: a
            // single-digit day or month becomes two digits. Text that does not parse comes back
            // unchanged.
            return format(DISPLAY_FORMAT, UTC).format(format("d/M/yyyy", UTC).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** A shown day read on this device. */
    public static Date getDateFromLocalizedStringAsPerUserTimeZone(String date) {
        return getDateFromLocalizedStringAsPerUserTimeZone(date, DISPLAY_FORMAT);
    }

    public static Date getDateFromLocalizedStringAsPerUserTimeZone(String date, String pattern) {
        try {
            // Device zone, not the user's; parse(null) throws NullPointerException, which is
            // caught along with ParseException and gives null.
            return format(pattern, TimeZone.getDefault()).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** The date moved so that this device's calendar shows the user's wall-clock time. */
    public static Date dateToLocalDate(FarmerLoginDetail user, Date date) {
        long time = date.getTime();
        // Example: user at UTC+05:30, device at UTC: 5.5 hours are added, so an instant of 20:00
        // UTC reads 01:30 on this device, the user's wall-clock time.
        return new Date(time + getUserTimeZone(user).getOffset(time) - TimeZone.getDefault().getOffset(time));
    }

    /** Days from the user's today to the day of a DB string: 0 today, negative in the past. */
    public static double getDifferenceInDaysFromToday(FarmerLoginDetail user, String utcDate) {
        return getDifferenceInDays(user, getDateStringForDB(new Date()), utcDate);
    }

    /** Days from the day of one DB string to the day of another, in the user's time zone. */
    public static double getDifferenceInDays(FarmerLoginDetail user, String fromUtcDate, String toUtcDate) {
        Date from = convertStringToDate(user, fromUtcDate, true);
        Date to = convertStringToDate(user, toUtcDate, true);
        if (from == null || to == null) {
            return Double.NaN;
        }
        // Both ends are the user's midnights, so only a daylight-saving hour can leave a fraction,
        // and rounding absorbs it: 23 hours gives 0.958, which rounds to 1. NaN means one side
        // could not be read.
        return Math.round((double) (to.getTime() - from.getTime()) / DAY_IN_MILLIS);
    }
}
