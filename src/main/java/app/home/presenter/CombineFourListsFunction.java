/*
 * A stream mapping step that unpacks a Quadruple of four lists. It hands them, in slot order, to
 * the home screen presenter's buildCardGroups and returns whatever that method builds.
 */
package app.home.presenter;

import app.trip.rx.Quadruple;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

import java.util.List;

public final class CombineFourListsFunction<T, R> implements Function<T, R> {
    public final HomeNavigationPresenter screen;

    public CombineFourListsFunction(HomeNavigationPresenter screen) {
        this.screen = screen;
    }

    @Override
    public Object apply(Object o) {
        // A null Quadruple ends in a throw. Each of the four slots must hold a List, or its cast
        // throws ClassCastException.
        Quadruple it = (Quadruple) o;
        if (it == null) {
            Intrinsics.a("it");
            throw null;
        }
        HomeNavigationPresenter screen = this.screen;
        Object first = it.first;
        Intrinsics.a(first, "it.first");
        List firstList = (List) first;
        Object second = it.second;
        Intrinsics.a(second, "it.second");
        List secondList = (List) second;
        Object third = it.third;
        Intrinsics.a(third, "it.third");
        List thirdList = (List) third;
        Object four = it.fourth;
        Intrinsics.a(four, "it.four");
        return HomeNavigationPresenter.access$buildCardGroups(screen, firstList, secondList, thirdList, (List) four);
    }
}
