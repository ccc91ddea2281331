/*
 * Adapts a Lazy ProfileRouter to a zero-argument function, which ProfileComponent's
 * PresenterModule hands to CameraNavigator.
 */
package app.profile.detail;

import dagger.Lazy;

import k0.t.b.Function0;
import k0.t.c.Lambda;

/**
 * Supplies the profile router from its lazy provider.
 */
public final class RouterFunction extends Lambda implements Function0<ProfileRouter> {

    public final Lazy<ProfileRouter> routerLazy;

    public RouterFunction(Lazy<ProfileRouter> routerLazy) {
        super(0);
        this.routerLazy = routerLazy;
    }

    @Override public ProfileRouter invoke() {
        // With the DoubleCheck Lazy from PresenterFactory, the first call resolves the router and
        // later calls return that same one.
        final ProfileRouter router = routerLazy.get();
        return router;
    }
}
