/*
 * Router for the trip history detail interactor; it holds the presenter and satisfies
 * g0.m.b.b.a.f<View> by returning presenter.c() from a().
 */
package app.trip.detail;

import android.view.View;

public final class TripHistoryDetailRouter extends g0.m.b.c.o<TripHistoryDetailInteractor> implements g0.m.b.b.a.f<View> {
    public final TripHistoryDetailView presenter;

    public TripHistoryDetailRouter(TripHistoryDetailInteractor interactor, TripHistoryDetailView presenter) {
        super(interactor);
        this.presenter = presenter;
    }

    // Supplies the presenter's view stream.
    @Override
    public i0.d.h<View> a() {
        return presenter.c();
    }

}
