/*
 * Interactor for the trip history detail screen, built on g0.m.b.c.h with a lazily supplied
 * presenter and router. One override records the page in analytics; the other turns back presses
 * into a Back action and reports them as handled.
 */
package app.trip.detail;

import android.view.View;

import app.data.entity.Analytics2;

import dagger.Lazy;

public final class TripHistoryDetailInteractor extends g0.m.b.c.h<TripHistoryDetailInteractor.TripHistoryDetailView, TripHistoryDetailRouter> {

    /**
     * Presenter type bound by the superclass generic; it adds no members of its own.
     */
    public interface TripHistoryDetailView extends g0.m.b.b.a.e_2<View> {


    }

    public TripHistoryDetailInteractor(Lazy<TripHistoryDetailView> presenter, Lazy<TripHistoryDetailRouter> router) {
        super(presenter, router);
    }

    // Back press: forwards a Back action to the presenter and consumes the event.
    @Override
    public boolean d() {
        ((app.trip.detail.TripHistoryDetailView) e()).getEventSubject().onNext(app.trip.detail.TripHistoryDetailView.Action.Back);
        return true;
    }

    // Tracks the screen view.
    @Override
    public void a(g0.m.b.c.e_2 presenterState) {
        Analytics2.Companion.logScreen("TRIP_HISTORY_DETAIL_PAGE");
    }

}
