/*
 * Dagger factory for the bottom bar's router: each get() pulls a DispatchingAndroidInjector from
 * its provider, hands it to BottomBarBuilder.RouterBuilder.Companion.createRouter, and passes the
 * resulting router through a1.c with the null-return message before returning it as a plain
 * Object.
 */
package app.bottombar;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import g0.m.b.c.o;

import javax.inject.Provider;

public final class BottomBarBuilderProvider implements Factory {

    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    @Override
    public Object get() {
        DispatchingAndroidInjector<Object> androidInjector = this.injectorProvider.get();
        o<?> router = BottomBarBuilder.RouterBuilder.Companion.createRouter(androidInjector);
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    public BottomBarBuilderProvider(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

}
