/*
 * A mapping step that turns each incoming Unit into a signal on the presenter's event subject and
 * passes Unit on. A null input throws instead of signalling.
 */
package app.home.presenter;

import i0.d.v.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class NotifyFunction<T, R> implements Function<T, R> {
    public final HomeNavigationPresenter screen;

    public NotifyFunction(HomeNavigationPresenter screen) {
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
