/*
 * Holds the two middle steps of AppStarter.startInit, chosen by mode and applied through switchMap
 * to the state from the step before. Mode 0 runs every initializer and mode 1 runs afterInit, each
 * only when the incoming state is Success. Any other state passes on unchanged, so one failure
 * skips every later step.
 */
package app.trip.rx;

import app.call.UserManager;

import i0.b.d.d;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;

import vn.fenradex.android.ui.app.AppInitializer.InitialState;

public final class InitChain<T, R> implements Function<Object, ObservableSource<? extends InitialState>> {
    public final Object owner;
    public final int mode;

    public InitChain(final int mode, final Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final ObservableSource<? extends InitialState> apply(Object t) {
        ObservableSource<? extends InitialState> observableSource;
        switch (this.mode) {
            case 0:
                // Each initializer starts with init(false), and combineLatest feeds their latest
                // states to StateReducer. The result therefore waits until each one has emitted
                // once, and it is Failed if any reported Failed.
                if (t == InitialState.Success) {
                    Iterable<UserManager> initializers = ((AppStarter) this.owner).getInitializerList();
                    Collection sources = new ArrayList(d.a(initializers, 10));
                    for (UserManager initializer : initializers) {
                        sources.add(initializer.init(false));
                    }
                    observableSource = Observable.combineLatest((Iterable<? extends ObservableSource<? extends InitialState>>) sources, new AppStarter.StateReducer());
                } else {
                    observableSource = Observable.just((InitialState) t);
                }
                return observableSource;
            case 1:
                return t == InitialState.Success ? ((AppStarter) this.owner).afterInit() : Observable.just((InitialState) t);
            default:
                throw null;
        }
    }
}
