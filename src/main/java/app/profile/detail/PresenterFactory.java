/*
 * Dagger factory that builds a new CameraNavigator on each get by delegating to ProfileComponent's
 * PresenterModule.
 */
package app.profile.detail;

import app.camera.preview.CameraNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import java.util.Map;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<CameraNavigator> {
    public final Provider<Map<String, Provider<g0.m.b.c.o<?>>>> routersProvider;
    public final Provider<ProfileRouter> routerProvider;

    public PresenterFactory(Provider<Map<String, Provider<g0.m.b.c.o<?>>>> routers, Provider<ProfileRouter> router) {
        this.routersProvider = routers;
        this.routerProvider = router;
    }

    @Override
    public CameraNavigator get() {
        // DoubleCheck.lazy defers both the routers map and the ProfileRouter until first use, then
        // returns the same instance on later get calls of that Lazy.
        CameraNavigator presenter = ProfileComponent.PresenterModule.companion.providePresenter(
                DoubleCheck.lazy(routersProvider), DoubleCheck.lazy(routerProvider));
        a1.c(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
