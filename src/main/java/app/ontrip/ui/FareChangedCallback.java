package app.ontrip.ui;

import k0.t.c.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * After the fare-changed warning, the rider goes back to booking to see the new fare.
 */
public final class FareChangedCallback extends Lambda implements Function0<Unit> {
    public final OnTripClientPresenter presenter;

    public FareChangedCallback(OnTripClientPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke() {
        presenter.reducer.backToBooking();
        return Unit.INSTANCE;
    }
}
