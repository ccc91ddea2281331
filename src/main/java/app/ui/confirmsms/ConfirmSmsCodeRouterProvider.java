/*
 * Supplies the router of the SMS code dialog on request: each get() asks the injector provider for
 * an injector and hands it to RouterModule, which injects a new module and returns its router, so
 * every call gives a new router.
 */
package app.ui.confirmsms;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;
import g0.m.b.c.o;

import javax.inject.Provider;

/**
 * The dialog router's entry "CONFIRMSMSCODEDIALOG": each get() builds the router through
 * RouterModule with the dialog's injector.
 */
public final class ConfirmSmsCodeRouterProvider implements Factory<o<?>> {
    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    public ConfirmSmsCodeRouterProvider(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }

    @Override
    public o<?> get() {
        // provideRouter throws when injection left the module's router null, so no null reaches
        // the return below.
        o<?> router = ConfirmSmsCodeModule.RouterModule.Companion.provideRouter(injectorProvider.get());
        a1.c(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
