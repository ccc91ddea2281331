/*
 * Each invoke returns a new, empty BehaviorSubject of driver states, so a subscriber receives
 * nothing until the first state is pushed.
 */
package app.ontrip.ui;

import io.reactivex.subjects.BehaviorSubject;
import k0.t.c.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Makes the driver state subject whose changes ask for a zoom-to-fit.
 */
public final class ZoomToTargetSubject2Factory extends Lambda implements Function0<BehaviorSubject<OnTripClientPresenter.DriverState>> {
    public static final ZoomToTargetSubject2Factory INSTANCE = new ZoomToTargetSubject2Factory();

    public ZoomToTargetSubject2Factory() {
        // Zero is the arity: invoke takes no arguments.
        super(0);
    }

    @Override
    public BehaviorSubject<OnTripClientPresenter.DriverState> invoke() {
        return BehaviorSubject.create();
    }
}
