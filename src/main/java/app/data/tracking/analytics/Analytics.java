package app.data.tracking.analytics;

import app.data.entity.Analytics2;

/**
 * The screens shown (the bill logs "BILLING_PAGE"), recorded in the log store as Analytics2 does.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void log(String name) {
        Analytics2.logScreen(name);
    }
}
