package app.ontrip.ui;

import io.reactivex.subjects.BehaviorSubject;
import k0.t.c.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Makes the screen state subject. It starts empty, so the first trip data always lays the view out.
 */
public final class ScreenStateSubjectFactory extends Lambda implements Function0<BehaviorSubject<OnTripClientPresenter.TripState>> {
    public static final ScreenStateSubjectFactory INSTANCE = new ScreenStateSubjectFactory();

    public ScreenStateSubjectFactory() {
        super(0);
    }

    @Override
    public BehaviorSubject<OnTripClientPresenter.TripState> invoke() {
        return BehaviorSubject.create();
    }
}
