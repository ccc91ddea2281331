package app.trip.manager;

import app.booking.map.TripStateProvider;
import app.booking.map.ModeProvider;
import app.data.model.Manifest;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the screen to booking confirmation and updates the manifest only when it differs.
 */
public final class ConfirmBookingCallable<V> implements Callable<Unit> {
    public final Manifest $trip;
    public final ModeProvider receiver$0;

    public ConfirmBookingCallable(Manifest manifest, ModeProvider modeProvider) {
        this.$trip = manifest;
        this.receiver$0 = modeProvider;
    }

    @Override
    public Unit call() {
        // areEqual handles null and uses equals. An equal manifest leaves the request as it is;
        // another one makes it active, so the confirmation asks for the fare again (with its code).
        if (!Intrinsics.areEqual(this.$trip, ((TripScreenState) this.receiver$0).currentManifest)) {
            // The receiver is cast to TripScreenState, so any other ModeProvider type throws here.
            TripScreenState screenState = (TripScreenState) this.receiver$0;
            screenState.manifest = this.$trip;
            screenState.active = true;
        }
        ((TripScreenState) this.receiver$0).setScreen(TripStateProvider.TripStep.ConfirmBooking);
        return Unit.INSTANCE;
    }
}
