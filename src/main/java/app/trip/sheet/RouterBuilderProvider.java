/*
 * Provides the trip-sheet router, typed as o, by passing the injector to RouterBuilder's companion
 * buildRouter on each get().
 */
package app.trip.sheet;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;
import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;
import javax.inject.Provider;

public final class RouterBuilderProvider implements Factory {
    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    public RouterBuilderProvider(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    @Override
    public Object get() {
        DispatchingAndroidInjector<Object> injector = this.injectorProvider.get();
        o router = RouterBuilder.RouterBuilderCompanion.factory.buildRouter(injector);
        // buildRouter already rejects a null router, so this repeats the non-null provides check
        // on the returned value.
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
