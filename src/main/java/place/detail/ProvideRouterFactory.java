/*
 * Supplies the place detail router by handing the current injector to the module's router factory.
 * That factory member-injects a new module and returns its router field.
 */
package place.detail;

import dagger.android.DispatchingAndroidInjector;
import app.data.entity.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ribs.core.RouterProvider;

public final class ProvideRouterFactory implements Factory<RouterProvider<?>> {

    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

    @Override
    public RouterProvider<?> get() {
        DispatchingAndroidInjector<Object> injector = this.injectorProvider.get();
        RouterProvider<?> router = PlaceDetailModule.RouterCompanion.factory.provideRouter(injector);
        // A router that member injection left unset shows up here as a NullPointerException,
        // before any routing uses it.
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }

    public ProvideRouterFactory(Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
        this.injectorProvider = injectorProvider;
    }
}
