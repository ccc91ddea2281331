package app.data.log;

/**
 * Reports a problem worth looking into later (a trip that failed on the server side), kept by the
 * debug error report (vn.fenradex.android.debug.report.ErrorReporter).
 */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public final void report(String message, Throwable error) {
        vn.fenradex.android.debug.report.ErrorReporter.INSTANCE.logError(message, error);
    }

    /** report with its default arguments: bit 2 leaves error at null. */
    public static final class Defaults {
        private Defaults() {
        }

        public static void report$default(ErrorReporter reporter, String message, Throwable error, int mask) {
            reporter.report(message, (mask & 2) != 0 ? null : error);
        }
    }
}
