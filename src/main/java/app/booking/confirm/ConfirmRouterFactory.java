/*
 * A Dagger Factory that supplies the confirm-booking router, building a RouterBuilder through the
 * injector and returning its router.
 */
package app.booking.confirm;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

import javax.inject.Provider;

public final class ConfirmRouterFactory implements Factory<o<?>> {
    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    @Override
    public o<?> get() {
        DispatchingAndroidInjector<Object> injector = this.injectorProvider.get();
        // build throws when injection leaves the router field null, so a non-null router always
        // reaches the next line.
        o<?> router = RouterBuilder.BuilderHolder.Companion.build(injector);
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    public ConfirmRouterFactory(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }
}
