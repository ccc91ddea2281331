package vn.fenradex.android.debug.report;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's error report: every error handed to it (RxJava's undeliverable errors among them) is
 * written to the log and kept, the latest MAX_REPORTS, for a report to read.
 */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    public static final int MAX_REPORTS = 100;

    private final List<Report> reports = new ArrayList<>();

    private ErrorReporter() {
    }

    public void logError(String message, Throwable error) {
        Log.e("ErrorReporter", message, error);
        synchronized (reports) {
            if (reports.size() == MAX_REPORTS) {
                reports.remove(0);
            }
            reports.add(new Report(message, error, System.currentTimeMillis()));
        }
    }

    /** The errors reported so far, oldest first. */
    public List<Report> getReports() {
        synchronized (reports) {
            return Collections.unmodifiableList(new ArrayList<>(reports));
        }
    }

    public static final class Report {
        public final String message;
        public final Throwable error;
        public final long time;

        public Report(String message, Throwable error, long time) {
            this.message = message;
            this.error = error;
            this.time = time;
        }
    }
}
