/*
 * Router pairing the sign-in ViewGroup with its SignInteractor through superclass r.
 */
package app.signin;

import android.view.ViewGroup;

import g0.m.b.c.r;

public final class SignRouter extends r<ViewGroup, SignInteractor> {
    public SignRouter(ViewGroup view, SignInteractor interactor) {
        super(view, interactor);
    }
}
