/*
 * Presenter for the trip history screen. Its constructor rejects null arguments before passing
 * them to the g0.m.b.c.h superclass, and its a(state) callback records a page view.
 */
package app.rider.history;

import app.data.entity.LogEntry;

import k0.t.c.Intrinsics;

public final class TripHistoryPresenter extends g0.m.b.c.h<TripHistoryPresenter.Presenter, TripHistoryScreen> {

    /**
     * Empty marker interface, used only as the superclass's first type argument.
     */
    public interface Presenter {
    }

    public TripHistoryPresenter(h0.a<Presenter> presenter, h0.a<TripHistoryScreen> router) {
        super(requireArgument(presenter, "presenter"), requireArgument(router, "router"));
    }

    // Checks a constructor argument before it is handed to the superclass
    private static <V> V requireArgument(V value, String name) {
        if (value == null) {
            Intrinsics.a(name);
            throw null;
        }
        return value;
    }

    @Override
    public void a(g0.m.b.c.e_2 state) {
        // The state argument is ignored, so each call tracks TRIP_HISTORY_PAGE again through
        // LogEntry.
        LogEntry.companion.trackPage("TRIP_HISTORY_PAGE");
    }
}
