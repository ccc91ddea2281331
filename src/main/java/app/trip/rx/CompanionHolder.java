package app.trip.rx;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date helpers of the history and statistics screens and the trip traces, handed on to
 * DateFormatUtil: the day format "dd/MM/yyyy" (getTimeFormat, formatDate), the log time stamp
 * (companion.format).
 */
public final class CompanionHolder {

    public static final CompanionHolder INSTANCE = new CompanionHolder();
    public static final CompanionHolder companion = INSTANCE;

    /**
     * The shared "dd/MM/yyyy" formatter; formatting then parsing with it gives the start of a day.
     */
    public final SimpleDateFormat getTimeFormat() {
        return DateFormatUtil.INSTANCE.getDateFormatter();
    }

    /**
     * "yyyy-MM-dd HH:mm:ss.SSS", for log lines.
     */
    public final String format(long time) {
        return DateFormatUtil.INSTANCE.formatLogTimestamp(time);
    }

    public static String formatDate(long time) {
        return DateFormatUtil.INSTANCE.formatDefault(time);
    }

    /**
     * The labels of the statistics and location screens.
     */
    public static final class AmountFormatter {

        /** "dd/MM/yyyy". */
        public static String formatDate(long time) {
            return DateFormatUtil.INSTANCE.formatDefault(time);
        }

        /** DateFormatUtil.formatDay: "HH:mm dd/MM/yyyy". */
        public static String formatDay(long time) {
            return DateFormatUtil.INSTANCE.formatDay(time);
        }

        /** "HH:mm". */
        public static String formatTime(long time) {
            return DateFormatUtil.INSTANCE.formatTime(time);
        }

        private AmountFormatter() {
        }
    }

    private CompanionHolder() {
    }
}
