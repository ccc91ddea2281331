package app.ontrip.ui;

import app.trip.rx.ValuePair;
import io.reactivex.functions.Function;

/**
 * Reads the driver state out of a (collapse change, driver state) pair, so a zoom-to-fit follows a
 * state change.
 */
public final class ZoomTargetMapper implements Function<Object, OnTripClientPresenter.DriverState> {
    public static final ZoomTargetMapper INSTANCE = new ZoomTargetMapper();

    @Override
    public OnTripClientPresenter.DriverState apply(Object pair) {
        return (OnTripClientPresenter.DriverState) ((ValuePair) pair).second;
    }
}
