/*
 * Provides the drop-location router on each get() by handing the injector to MapBuilder's
 * buildRouter. That method injects a temporary MapBuilder and returns its router field.
 */
package app.droplocation.ui;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;
import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;
import javax.inject.Provider;

public final class ViewRouterProvider implements Factory {
    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    public ViewRouterProvider(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    @Override
    public Object get() {
        DispatchingAndroidInjector<Object> injector = this.injectorProvider.get();
        o router = MapBuilder.RouterHolder.factory.buildRouter(injector);
        // buildRouter already throws when the field is null, so this is a second check of the
        // non-null provides rule.
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
