/*
 * Dagger factory whose get() returns the numbers game router, not an injector. It pulls a
 * DispatchingAndroidInjector from its provider, passes it to
 * NumbersGameRouterFactory.factory.createRouter, and sends the result through a1.c with the
 * null-return message before returning it.
 */
package app.navigation.numbersgame;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import g0.m.b.c.o;

import javax.inject.Provider;

public final class NumbersGameInjectorProvider implements Factory {

    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    @Override
    public Object get() {

        DispatchingAndroidInjector<Object> androidInjector = this.injectorProvider.get();
        o<?> routerProvider = NumbersGameBuilder.NumbersGameRouterFactory.factory.createRouter(androidInjector);
        a1.c(routerProvider, "Cannot return null from a non-@Nullable @Provides method");
        return routerProvider;
    }

    public NumbersGameInjectorProvider(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

}
