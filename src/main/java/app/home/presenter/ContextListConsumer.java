/*
 * A mapping step that passes each emitted list, together with the Context captured at
 * construction, to the presenter's updateCardGroups. It then emits Unit so the stream can
 * continue.
 */
package app.home.presenter;

import android.content.Context;

import i0.d.v.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;

import java.util.List;

public final class ContextListConsumer<T, R> implements Function<T, R> {
    public final HomeNavigationPresenter screen;
    public final Context context;

    public ContextListConsumer(HomeNavigationPresenter screen, Context context) {
        this.screen = screen;
        this.context = context;
    }

    @Override
    public Object apply(Object o) {
        // A null list throws before the presenter is touched.
        List it = (List) o;
        if (it == null) {
            Intrinsics.a("it");
            throw null;
        }
        HomeNavigationPresenter.access$updateCardGroups(this.screen, this.context, it);
        return Unit.INSTANCE;
    }
}
