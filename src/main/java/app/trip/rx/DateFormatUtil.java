/*
 * Formats dates and times into the app's fixed text forms. Each method uses one lazily built
 * SimpleDateFormat from DateFormatFactory, so a pattern is created only on first use and then
 * reused. Month and weekday names instead follow the app's language and country resources: the
 * month formatter is built once from them and cached in a static field, and weekday names are
 * looked up as string resources. Several methods only delegate to another method under a second
 * name.
 */
package app.trip.rx;

import android.content.res.Resources;

import app.resources.StringIds;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateFormatUtil {
    /**
     * Lazy holders and their patterns: formatter2 is the file stamp, formatter3 is time with date,
     * formatter4 is day of month, formatter7 is hour and minute, formatter8 is the log stamp with
     * milliseconds, and formatter9 is the compact date. formatter (dateOnly) is declared further
     * down.
     */
    public static final Lazy formatter2$delegate = LazyKt.lazy(DateFormatFactory.fileStamp);
    public static final Lazy formatter3$delegate = LazyKt.lazy(DateFormatFactory.dateTime);
    public static final Lazy formatter4$delegate = LazyKt.lazy(DateFormatFactory.dayOfMonth);
    public static final Lazy formatter7$delegate = LazyKt.lazy(DateFormatFactory.hourMinute);
    public static final Lazy formatter8$delegate = LazyKt.lazy(DateFormatFactory.logStamp);
    public static final Lazy formatter9$delegate = LazyKt.lazy(DateFormatFactory.compactDate);
    /**
     * Set on the first formatMonth call and not rebuilt afterwards, so later changes to the
     * language or country resources do not reach it.
     */
    public static SimpleDateFormat monthFormatter;
    public static final KProperty[] $$delegatedProperties;

    static {
        $$delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateFormatUtil.class), "formatter", "getFormatter()Ljava/text/SimpleDateFormat;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateFormatUtil.class), "formatter2", "getFormatter2()Ljava/text/SimpleDateFormat;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateFormatUtil.class), "formatter3", "getFormatter3()Ljava/text/SimpleDateFormat;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateFormatUtil.class), "formatter4", "getFormatter4()Ljava/text/SimpleDateFormat;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateFormatUtil.class), "formatter7", "getFormatter7()Ljava/text/SimpleDateFormat;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateFormatUtil.class), "formatter8", "getFormatter8()Ljava/text/SimpleDateFormat;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DateFormatUtil.class), "formatter9", "getFormatter9()Ljava/text/SimpleDateFormat;"))
        };
    }

    public static final DateFormatUtil INSTANCE = new DateFormatUtil();
    public static final Lazy formatter$delegate = LazyKt.lazy(DateFormatFactory.dateOnly);

    /**
     * Returns only the two-digit day of the month, because formatter4 uses the "dd" pattern; a
     * date on the 5th gives "05".
     */
    public final String formatDateTime(Date time) {
        return ((SimpleDateFormat) formatter4$delegate.getValue()).format(time);
    }

    /**
     * Formats epoch milliseconds with the dateOnly pattern, dd/MM/yyyy.
     */
    public final String formatDefault(long time) {
        String format = getDateFormatter().format(new Date(time));
        return format;
    }

    /**
     * Formats the current moment as yyyyMMdd_HHmmss, a form with no spaces or colons.
     */
    public final String currentDateTime() {
        String format = ((SimpleDateFormat) formatter2$delegate.getValue()).format(new Date());
        return format;
    }

    /**
     * Gives 24-hour hours and minutes; five past two in the afternoon gives "14:05".
     */
    public final String formatTime(long time) {
        String format = ((SimpleDateFormat) formatter7$delegate.getValue()).format(new Date(time));
        return format;
    }

    /**
     * Gives the millisecond log stamp, yyyy-MM-dd HH:mm:ss.SSS.
     */
    public final String formatLogTimestamp(long time) {
        String format = ((SimpleDateFormat) formatter8$delegate.getValue()).format(new Date(time));
        return format;
    }

    /**
     * Gives the full month name in the resource locale, with each word's first letter title-cased,
     * so a lowercase name from that locale comes out capitalized.
     */
    public final String formatMonth(Resources resources, Date time) {
        SimpleDateFormat formater = monthFormatter;
        // The locale is built from the language and country strings, so the month follows the
        // app's language rather than Locale.US.
        if (formater == null) {
            String language = resources.getString(StringIds.language);
            String country = resources.getString(StringIds.country);
            Locale locale = new Locale(language, country);
            SimpleDateFormat formater2 = new SimpleDateFormat("MMMM", locale);
            formater = formater2;
            monthFormatter = formater2;
        }
        // A null or empty result is returned unchanged.
        String capitalize = formater.format(time);
        // Title-case the first letter of every whitespace-separated word
        if (capitalize != null && capitalize.length() != 0) {
            char[] chars = capitalize.toCharArray();
            boolean capitalizeNext = true;
            // Example: "x y" becomes "X Y". Whitespace sets the flag, the next non-space character
            // is title-cased, and that clears the flag.
            for (int index = 0; index < chars.length; index++) {
                char ch = chars[index];
                if (Character.isWhitespace(ch)) {
                    capitalizeNext = true;
                } else if (capitalizeNext) {
                    chars[index] = Character.toTitleCase(ch);
                    capitalizeNext = false;
                }
            }
            capitalize = new String(chars);
        }
        return capitalize;
    }

    /**
     * Uses Calendar with the device's default time zone, so the weekday is the local one for that
     * moment.
     */
    public final String formatDayOfWeek(Resources resources, Date time) {
        Calendar calendar;
        String string;
        Calendar calendar2 = Calendar.getInstance();
        calendar = calendar2;
        calendar.setTime(time);
        // Field 7 is Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday.
        switch(calendar.get(7)) {
            case 1:
                string = resources.getString(StringIds.sunday);
                break;
            case 2:
                string = resources.getString(StringIds.monday);
                break;
            case 3:
                string = resources.getString(StringIds.tuesday);
                break;
            case 4:
                string = resources.getString(StringIds.wednesday);
                break;
            case 5:
                string = resources.getString(StringIds.thursday);
                break;
            case 6:
                string = resources.getString(StringIds.friday);
                break;
            // Only 7 (Saturday) reaches this branch, since DAY_OF_WEEK has no value outside 1–7.
            default:
                string = resources.getString(StringIds.saturday);
                break;
        }
        return string;
    }

    /**
     * Gives a daily file name: any time on the same local day formats as the same yyyyMMdd and
     * then ".txt".
     */
    public final String fileNameFor(long time) {
        return ((SimpleDateFormat) formatter9$delegate.getValue()).format(new Date(time)) + ".txt";
    }

    /**
     * Returns time and then date, HH:mm dd/MM/yyyy, not the day alone.
     */
    public final String formatDay(long time) {
        String format = ((SimpleDateFormat) formatter3$delegate.getValue()).format(new Date(time));
        return format;
    }

    /**
     * Returns the shared dd/MM/yyyy formatter itself, built on first access; every caller gets the
     * same instance.
     */
    public final SimpleDateFormat getDateFormatter() {
        return (SimpleDateFormat) formatter$delegate.getValue();
    }

    public DateFormatUtil() {
    }

    /** The shared instance, as the trace writers name it. */
    public static final DateFormatUtil instance = INSTANCE;

    public static DateFormatUtil getInstance() {
        return INSTANCE;
    }

    /** The two-digit day of the month ("dd"), as formatDateTime(Date) gives it. */
    public final String formatDayOfMonth(Date time) {
        return formatDateTime(time);
    }

    /** Log time stamp, "yyyy-MM-dd HH:mm:ss.SSS". */
    public final String formatTimestamp(long time) {
        return formatLogTimestamp(time);
    }

    /** Log time stamp of a millisecond time, "yyyy-MM-dd HH:mm:ss.SSS". */
    public static String formatDateTime(long time) {
        return INSTANCE.formatLogTimestamp(time);
    }

    /** The current time as "yyyyMMdd_HHmmss" (file names). */
    public final String currentTimeStamp() {
        return currentDateTime();
    }

}
