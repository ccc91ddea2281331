/*
 * Supplies a new i0.d.z.b of trip items on each invoke; TripHistoryHolder passes the shared
 * INSTANCE when it sets up its clickSubject field.
 */
package app.rider.history;

import app.data.model2.TripHistoryResponse;

public final class ClickSubjectFactory extends k0.t.c.j implements k0.t.b.a {
    public static final ClickSubjectFactory INSTANCE = new ClickSubjectFactory();

    public ClickSubjectFactory() {
        super(0);
    }

    @Override
    public final i0.d.z.b<TripHistoryResponse.Trip> invoke() {
        return new i0.d.z.b<>();
    }
}
