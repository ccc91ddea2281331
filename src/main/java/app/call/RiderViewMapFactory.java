/*
 * Makes a new BehaviorSubject seeded with false on each invoke. MapManager's isRiderViewMapSubject
 * comes from the shared INSTANCE, so it reads false until setRiderViewMap publishes a value.
 */
package app.call;

import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RiderViewMapFactory extends Lambda implements Function0 {
    public static final RiderViewMapFactory INSTANCE = new RiderViewMapFactory();

    @Override
    public BehaviorSubject<Boolean> invoke() {
        return BehaviorSubject.createDefault(false);
    }

    public RiderViewMapFactory() {
        super(0);
    }
}
