package domain.logging;

import app.data.entity.LogEntry;

/**
 * The app's log record under the name some callers use (domain.logging.Logger): LogEntry, whose
 * static Companion/companion and the Kotlin default-argument bridges it hands on.
 */
public final class Logger extends LogEntry {
    private Logger() {
    }
}
