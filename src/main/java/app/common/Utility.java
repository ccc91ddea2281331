package app.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting helpers of the log files.
 */
public final class Utility {
    private Utility() {
    }

    public static final class AmountFormatter {
        private AmountFormatter() {
        }

        /** The log file of a record's day, e.g. "log_2024-05-31.txt". */
        public static String fileNameFor(long timestamp) {
            return "log_" + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timestamp)) + ".txt";
        }

        /** A record's time as "yyyy-MM-dd HH:mm:ss.SSS". */
        public static String formatTimestamp(long timestamp) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(timestamp));
        }
    }
}
