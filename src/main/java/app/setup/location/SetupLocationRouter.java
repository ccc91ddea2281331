/*
 * Router for the setup-location screen. It passes its ViewGroup and interactor to the base class
 * r, and it rejects a null for any of its three arguments.
 */
package app.setup.location;

import android.view.ViewGroup;

import dagger.Lazy;

import g0.m.b.c.o;
import g0.m.b.c.r;

import java.util.Map;

import javax.inject.Provider;

public final class SetupLocationRouter extends r<ViewGroup, SetupLocationInteractor> {
    public SetupLocationRouter(ViewGroup view, SetupLocationInteractor setupLocationInteractor, Lazy<Map<String, Provider<o<?>>>> routersLazy) {
        // Java requires super() first, so the view and interactor reach the base class before they
        // are checked for null.
        super(view, setupLocationInteractor);
        if (view == null) {
            k0.t.c.i.a("view");
            throw null;
        } else if (setupLocationInteractor == null) {
            k0.t.c.i.a("interactor");
            throw null;
        } else if (routersLazy == null) {
            k0.t.c.i.a("routersLazy");
            throw null;
        }
    }
}
