/*
 * Creates a new SetupLocationRouter on each get(). The view group and interactor are resolved
 * eagerly, while the routers map is wrapped in DoubleCheck.lazy.
 */
package app.setup.location;

import android.view.ViewGroup;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import g0.m.b.c.o;

import java.util.Map;

import javax.inject.Provider;

public final class SetupLocationRouterFactory implements Factory {
    public final Provider<ViewGroup> viewGroupProvider;
    public final Provider<SetupLocationInteractor> interactorProvider;
    public final Provider<Map<String, Provider<o<?>>>> routersProvider;

    @Override
    public Object get() {
        // Resolving the interactor here calls SetupLocationInteractorFactory, which takes the
        // router lazily. That lets the two be built without each needing the other first. The
        // routers map is fetched at most once, on first use.
        return new SetupLocationRouter(this.viewGroupProvider.get(), this.interactorProvider.get(), DoubleCheck.lazy(this.routersProvider));
    }

    public SetupLocationRouterFactory(Provider<ViewGroup> viewGroupProvider, Provider<SetupLocationInteractor> interactorProvider, Provider<Map<String, Provider<o<?>>>> routersProvider) {
        this.viewGroupProvider = viewGroupProvider;
        this.interactorProvider = interactorProvider;
        this.routersProvider = routersProvider;
    }
}
