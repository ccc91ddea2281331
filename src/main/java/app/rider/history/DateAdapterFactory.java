/*
 * Creates a fresh DateAdapter on each invoke; TripHistoryHolder hands over the shared INSTANCE
 * when it sets up its dateAdapter field.
 */
package app.rider.history;

import app.rider.history.adapter.DateAdapter;

public final class DateAdapterFactory extends k0.t.c.j implements k0.t.b.a {
    public static final DateAdapterFactory INSTANCE = new DateAdapterFactory();

    public DateAdapterFactory() {
        super(0);
    }

    @Override
    public final DateAdapter invoke() {
        return new DateAdapter();
    }
}
