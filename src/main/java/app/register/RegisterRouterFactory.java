package app.register;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

import javax.inject.Provider;

/**
 * The REGISTER router for the routers map: each get() builds it through RouterModule with the
 * current dispatching injector. No router is kept between calls.
 */
public final class RegisterRouterFactory implements Factory<o<?>> {
    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    public RegisterRouterFactory(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    @Override
    public o<?> get() {
        o<?> router = RegisterRouterBuilder.RouterModule.Companion.provideRouter(injectorProvider.get());
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
