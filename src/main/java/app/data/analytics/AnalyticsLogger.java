package app.data.analytics;

import app.data.entity.Analytics2;

/**
 * The screens shown (the add-tip screen logs "TIPS_PAGE"), recorded in the log store as
 * Analytics2 does.
 */
public final class AnalyticsLogger {
    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    private AnalyticsLogger() {
    }

    public final void logEvent(String name) {
        Analytics2.logScreen(name);
    }
}
