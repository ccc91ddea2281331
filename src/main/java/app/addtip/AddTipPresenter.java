/*
 * Presents the add-tip screen. d() sends the active trip request, if there is one, back to the
 * ConfirmBooking screen and always returns true. a(event) logs a TIPS_PAGE analytics event
 * whatever the event is. The trip manager is unwrapped from its Optional once, on first use.
 */
package app.addtip;

import app.data.analytics.AnalyticsLogger;
import app.call.TripManager;
import app.trip.manager.TripScreenState;
import app.booking.map.TripSession;
import app.trip.manager.TripManagerImpl;


import com.google.common.base.Optional;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AddTipPresenter extends g0.m.b.c.h<AddTipPresenter.View2, ScreenTransitionPresenter> {
    public final Optional<TripManager> tripManagerOp;
    public final Lazy<TripManager> tripManager;

    public AddTipPresenter(dagger.Lazy<View2> presenter, dagger.Lazy<ScreenTransitionPresenter> router,
            Optional<TripManager> tripManagerOp) {
        super(presenter, router);
        this.tripManagerOp = tripManagerOp;
        tripManager = LazyKt.lazy(() -> this.tripManagerOp.orNull());
    }

    @Override
    public boolean d() {
        TripManager manager = tripManager.getValue();
        if (manager != null) {
            // The cast expects a TripManagerImpl. An absent manager or a missing active request
            // means no navigation, but the result is still true.
            TripSession activeRequest = ((TripManagerImpl) manager).activeRequest;
            if (activeRequest != null) {
                ((TripScreenState) activeRequest).navigateTo(TripScreenState.Screen.ConfirmBooking);
            }
        }
        return true;
    }

    @Override
    public void a(g0.m.b.c.e_2 event) {
        AnalyticsLogger.INSTANCE.logEvent("TIPS_PAGE");
    }

    public interface View2 {
    }
}
