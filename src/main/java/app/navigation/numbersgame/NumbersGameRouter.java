/*
 * Router for the numbers game screen, built from an interactor and a NumbersGameNavigator; its a()
 * returns the navigator's c().
 */
package app.navigation.numbersgame;

import android.view.View;

import g0.m.b.b.a.f;

import g0.m.b.c.o;

import i0.d.h;

import k0.t.c.Intrinsics;

public final class NumbersGameRouter extends o<NumbersGameInteractor> implements f<View> {

    public final NumbersGameNavigator presenter;

    @Override
    public h<View> a() {
        return this.presenter.c();
    }

    public NumbersGameRouter(NumbersGameInteractor interactor, NumbersGameNavigator presenter) {
        // Java makes super run first, so the interactor reaches it before the null checks, and
        // presenter is stored only when both are non-null.
        super(interactor);
        if(interactor == null) {
            Intrinsics.a("interactor");
            throw null;
        } else if(presenter == null) {
            Intrinsics.a("presenter");
            throw null;
        } else {
            this.presenter = presenter;
        }
    }

}
