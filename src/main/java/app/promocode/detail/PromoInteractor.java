/*
 * Interactor for the promo code detail screen. Its back handling steps an active trip request from
 * the promo detail screen to the promo list. Each call of its event method logs a screen view.
 */
package app.promocode.detail;

import app.booking.map.ModeProvider;
import app.booking.map.TripStateProvider;
import app.call.ApiService;
import app.data.entity.LogEntry;
import app.trip.manager.TripManagerImpl;
import app.trip.manager.TripScreenState;

import dagger.Lazy;

public final class PromoInteractor extends g0.m.b.c.h<PromoInteractor.Presenter, CodeDetailController> {
    public final g0.h.b.a.i<ApiService> tripManager;

    public PromoInteractor(Lazy<Presenter> presenter, Lazy<CodeDetailController> router, g0.h.b.a.i<ApiService> optional) {
        super(presenter, router);
        this.tripManager = optional;
    }

    // Going back from the promo detail screen returns to the promo list
    @Override
    public boolean d() {
        // The value taken from the optional holder must be a TripManagerImpl. When it is null,
        // back handling reports false.
        TripManagerImpl tripManagerImpl = (TripManagerImpl) this.tripManager.c();
        boolean z = false;
        if (tripManagerImpl != null) {
            ModeProvider activeRequest = tripManagerImpl.activeRequest;
            // The active request must be a TripScreenState. If the screen is PromoDetail it
            // becomes PromoList and true is returned; any other screen, or no request, leaves
            // state unchanged and returns false.
            if ((activeRequest != null ? ((TripScreenState) activeRequest).screen : null)
                    == TripStateProvider.TripStep.PromoDetail) {
                ((TripScreenState) activeRequest).setScreen(TripStateProvider.TripStep.PromoList);
                z = true;
            }
        }
        return z;
    }

    @Override
    public void a(g0.m.b.c.e_2 event) {
        // The screen view is logged on every event, whatever the event is.
        LogEntry.Companion.trackScreen("PROMOTION_DETAIL_PAGE");
    }

    public static interface Presenter {
    }
}
