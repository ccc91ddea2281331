/*
 * Pairs the interactor, which it hands to the base class, with a TripHistoryPresenter2 whose c()
 * result a() returns.
 */
package app.rider.history;

import android.view.View;

public final class TripHistoryScreen extends g0.m.b.c.o<TripHistoryPresenter> implements g0.m.b.b.a.f<View> {
    public final TripHistoryPresenter2 presenter;

    public TripHistoryScreen(TripHistoryPresenter2 presenter, TripHistoryPresenter interactor) {
        super(interactor);
        this.presenter = presenter;
    }

    @Override
    public i0.d.h<View> a() {
        return presenter.c();
    }
}
