package app.data.entity;

/**
 * Screen records under the analytics name: each screen shown goes to the log store as LogEntry
 * records it.
 */
public final class Analytics2 {
    public static final Companion Companion = new Companion();

    private Analytics2() {
    }

    public static void logScreen(String screenName) {
        LogEntry.Companion.recordScreen(screenName);
    }

    public static final class Companion {
        Companion() {
        }

        public void logScreen(String screenName) {
            LogEntry.Companion.recordScreen(screenName);
        }
    }
}
