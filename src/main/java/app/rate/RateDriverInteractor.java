/*
 * Its one override, a, records the DRIVER_RATING_PAGE screen view through LogEntry; the nested
 * Presenter interface declares no methods.
 */
package app.rate;

import app.data.entity.LogEntry;

public final class RateDriverInteractor extends g0.m.b.c.h<RateDriverInteractor.Presenter, RateRouter> {

    @Override
    public void a(g0.m.b.c.e_2 state) {
        LogEntry.companion.trackScreen("DRIVER_RATING_PAGE");
    }

    public interface Presenter {
    }

    public RateDriverInteractor(h0.a<Presenter> presenter, h0.a<RateRouter> router) {
        super(presenter, router);
    }
}
