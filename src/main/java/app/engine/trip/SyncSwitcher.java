package app.engine.trip;

import kotlin.Unit;
import app.trip.manager.TripManagerImpl;

/**
 * Remembers the state and, while a trip is in progress, asks for a reload of the followed trip.
 */
public final class SyncSwitcher implements io.reactivex.functions.Function<Boolean, io.reactivex.ObservableSource<Unit>> {
    public final TripManagerImpl manager;
    public final kotlin.jvm.internal.Ref.BooleanRef changed;

    public SyncSwitcher(TripManagerImpl manager, kotlin.jvm.internal.Ref.BooleanRef changed) {
        this.manager = manager;
        this.changed = changed;
    }

    @Override
    public io.reactivex.ObservableSource<Unit> apply(Boolean value) {
        this.changed.element = value;
        if (value) {
            this.manager.reloadTrigger.getValue().onNext(Unit.INSTANCE);
        }
        return io.reactivex.Observable.just(Unit.INSTANCE);
    }
}
