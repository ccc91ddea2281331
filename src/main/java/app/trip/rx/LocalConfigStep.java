package app.trip.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import vn.fenradex.android.ui.app.AppInitializer;

/**
 * Error path of AppStarter's local-config stage: the error is reported through the starter's
 * ErrorDispatcher (when the owner is the starter) and the stage goes on as Failed, as
 * InitErrorHandler does for the other stages.
 */
public final class LocalConfigStep implements Function<Throwable, ObservableSource<AppInitializer.InitialState>> {
    public final Object owner;

    public LocalConfigStep(Object owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<AppInitializer.InitialState> apply(Throwable error) {
        if (error == null) {
            k0.t.c.i.a("error");
            throw null;
        }
        if (this.owner instanceof AppStarter && ((AppStarter) this.owner).errorManager != null) {
            ((AppStarter) this.owner).errorManager.reportError(error, true, false);
        }
        return Observable.just(AppInitializer.InitialState.Failed);
    }
}
