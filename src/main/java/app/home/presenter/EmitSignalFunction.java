/*
 * Maps each Unit it receives into a fresh Unit pushed onto the presenter's event subject, then
 * returns Unit. A null input throws before anything is emitted.
 */
package app.home.presenter;

import i0.d.v.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class EmitSignalFunction<T, R> implements Function<T, R> {
    public final HomeNavigationPresenter screen;

    public EmitSignalFunction(HomeNavigationPresenter screen) {
        this.screen = screen;
    }

    @Override
    public Object apply(Object o) {
        if ((Unit) o == null) {
            Intrinsics.a("it");
            throw null;
        }
        HomeNavigationPresenter.access$getEventSubject$p(this.screen).onNext(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
