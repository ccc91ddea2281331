/*
 * A filter that passes a list only when it differs from the items the presenter's services binder
 * holds now. It compares size first and then each element by position.
 */
package app.home.presenter;

import i0.d.v.Predicate;
import k0.t.c.Intrinsics;

import java.util.List;

public final class ListDiffersPredicate<T> implements Predicate {
    public final HomeNavigationPresenter screen;

    public ListDiffersPredicate(HomeNavigationPresenter screen) {
        this.screen = screen;
    }

    @Override
    public boolean test(Object o) {
        List it = (List) o;
        if (it == null) {
            Intrinsics.a("it");
            throw null;
        }
        List current = HomeNavigationPresenter.access$getHomeServicesItem$p(this.screen).items;
        boolean same = false;
        int size = it.size();
        // A null current list counts as size 0. With current [A, B], incoming [A, C] stops at
        // index 1 and returns true, while incoming [A, B] runs through, sets same and returns
        // false. Current null with incoming [] returns false.
        if(size == (current == null ? 0 : current.size())) {
            if(size != 0) {
                int index = 0;
                for(Object item : it) {
                    // index goes negative only after passing Integer.MAX_VALUE, and that case ends
                    // in a throw.
                    if(index < 0) {
                        i0.b.d.d.f();
                        throw null;
                    }
                    if(!Intrinsics.areEqual(item, (current == null ? null : current.get(index)))) {
                        return !same;
                    }
                    ++index;
                }
            }
            same = true;
        }
        return !same;
    }
}
