package app.logging;

/**
 * The app's logger as the OTP screen casts it to report a non-fatal error; app.logging.Logger2
 * implements it (through DebugLogger).
 */
public interface NonFatalLogger {
    void logNonFatal(String tag, String msg, Throwable th);
}
