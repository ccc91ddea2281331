/*
 * Interactor for the numbers game screen: a(e_2) logs the page as "NUMBERS_GAME_PAGE", and d()
 * emits a Back event on the navigator's event subject and returns true.
 */
package app.navigation.numbersgame;

import app.data.entity.LogEntry;

import dagger.Lazy;

import g0.m.b.c.e_2;

import g0.m.b.c.h;

import k0.t.c.Intrinsics;

public final class NumbersGameInteractor extends h<NumbersGameInteractor.NumbersGamePresenter, NumbersGameRouter> {

    public interface NumbersGamePresenter {
    }

    @Override
    public boolean d() {
        // The result of e() must be a NumbersGameNavigator, or the cast throws a
        // ClassCastException.
        NumbersGameNavigator activeNavigator = (NumbersGameNavigator) e();
        activeNavigator.events.getEventSubject3().onNext(NumbersGameNavigator.NavigationAction.Back);
        return true;
    }

    @Override
    public void a(e_2 e) {
        LogEntry.Companion.logPage("NUMBERS_GAME_PAGE");
    }

    public NumbersGameInteractor(Lazy<NumbersGamePresenter> presenterProvider, Lazy<NumbersGameRouter> routerProvider) {
        // Java requires super to run first, so both arguments reach the superclass before the null
        // checks below reject them.
        super(presenterProvider, routerProvider);
        if(presenterProvider == null) {
            Intrinsics.a("presenter");
            throw null;
        } else if(routerProvider == null) {
            Intrinsics.a("router");
            throw null;
        }
    }

}
