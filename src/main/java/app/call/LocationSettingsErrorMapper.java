package app.call;

/**
 * A failed location-settings check: when the settings can be fixed by the rider (a resolvable
 * error), the resolution is kept on the tracker for the host to start; either way the check ends
 * with false.
 */
public final class LocationSettingsErrorMapper implements io.reactivex.functions.Function<Throwable,
        io.reactivex.ObservableSource<Boolean>> {
    public final LocationTracker tracker;

    public LocationSettingsErrorMapper(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public io.reactivex.ObservableSource<Boolean> apply(Throwable error) {
        if (error instanceof g0.h.a.c.e.n.j) {
            this.tracker.pendingResolution = (g0.h.a.c.e.n.j) error;
        }
        return io.reactivex.Observable.just(Boolean.FALSE);
    }
}
