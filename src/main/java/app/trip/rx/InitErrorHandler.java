/*
 * Recovers an initialization chain from an error. It passes the Throwable, with flags true and
 * false, to the error manager reached through the InitStep's app starter. It then replaces the
 * failure with a single InitialState.Failed emission.
 */
package app.trip.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;
import vn.fenradex.android.ui.app.AppInitializer;

public final class InitErrorHandler<T, R> implements Function {
    public final AppStarter.InitStep parent;

    @Override
    public final Object apply(Object it) {
        Throwable error = (Throwable) it;
        if (error != null) {
            this.parent.appStarter.errorManager.handle(error, true, false);
            return Observable.just(AppInitializer.InitialState.Failed);
        }
        Intrinsics.a("error");
        throw null;
    }

    public InitErrorHandler(AppStarter.InitStep appStarter) {
        this.parent = appStarter;
    }
}
