package app.driver.client.data.analytics;

import app.data.entity.LogEntry;

/**
 * Analytics of the money screens: each tracked event is written to the app's log as a screen
 * record.
 */
public final class TransactionService {
    public static final TransactionService companion = new TransactionService();

    private TransactionService() {
    }

    /** Records the event under its name. */
    public final void track(String event) {
        if (event == null) {
            k0.t.c.i.a("event");
            throw null;
        }
        LogEntry.Companion.recordScreen(event);
    }
}
