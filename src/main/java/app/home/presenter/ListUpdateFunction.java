/*
 * Applies a new services list to the presenter's services binder when it differs from the current
 * one, then adds the binder to the home adapter. The check uses the same size-then-position
 * comparison as ListDiffersPredicate.
 */
package app.home.presenter;

import app.home.items.HomeServicesBinder;
import i0.d.v.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;

import java.util.List;

public final class ListUpdateFunction<T, R> implements Function<T, R> {
    public final HomeNavigationPresenter screen;

    public ListUpdateFunction(HomeNavigationPresenter screen) {
        this.screen = screen;
    }

    @Override
    public Object apply(Object o) {
        List it = (List) o;
        if (it == null) {
            Intrinsics.a("it");
            throw null;
        }
        HomeServicesBinder servicesItem = HomeNavigationPresenter.access$getHomeServicesItem$p(this.screen);
        List current = servicesItem.items;
        boolean same = false;
        int size = it.size();
        if(size == (current == null ? 0 : current.size())) {
            same = true;
            if(size != 0) {
                int index = 0;
                for(Object item : it) {
                    if(index < 0) {
                        i0.b.d.d.f();
                        throw null;
                    }
                    if(!Intrinsics.areEqual(item, (current == null ? null : current.get(index)))) {
                        same = false;
                        break;
                    }
                    ++index;
                }
            }
        }
        if(!same) {
            // The incoming list object itself is stored, and rescheduleSelfUpdate runs only on a
            // change. For example, current [A] with incoming [A] leaves both items and schedule
            // untouched.
            servicesItem.items = it;
            servicesItem.rescheduleSelfUpdate();
        }
        // This runs whether or not anything changed, with the binder fetched again from the
        // presenter.
        this.screen.getHomeAdapter().addItem(HomeNavigationPresenter.access$getHomeServicesItem$p(this.screen));
        return Unit.INSTANCE;
    }
}
