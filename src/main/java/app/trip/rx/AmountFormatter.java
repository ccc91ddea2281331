package app.trip.rx;

import java.util.Date;

/**
 * Time stamps as the screens and logs show them, handed on to DateFormatUtil's formatters:
 * format and formatDateTime give "HH:mm dd/MM/yyyy", formatTime "HH:mm", companion.formatDate
 * "dd/MM/yyyy".
 */
public final class AmountFormatter {

    public static final AmountFormatter companion = new AmountFormatter();

    public static String format(long time) {
        return DateFormatUtil.INSTANCE.formatDay(time);
    }

    public static String formatDateTime(long time) {
        return DateFormatUtil.INSTANCE.formatDay(time);
    }

    public static String formatTime(long time) {
        return DateFormatUtil.INSTANCE.formatTime(time);
    }

    public final String formatDate(long time) {
        return DateFormatUtil.INSTANCE.getDateFormatter().format(new Date(time));
    }
}
