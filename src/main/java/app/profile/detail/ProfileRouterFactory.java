/*
 * Dagger factory that builds a new ProfileRouter on each get from its interactor, presenter view,
 * Logger2 and the String-keyed map of router providers.
 */
package app.profile.detail;

import app.trip.rx.Logger2;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ProfileRouterFactory implements Factory<ProfileRouter> {
    public final Provider<ProfileInteractor> interactorProvider;
    public final Provider<g0.m.b.b.a.e_2<?>> viewProvider;
    public final Provider<Logger2> loggerProvider;
    public final Provider<Map<String, Provider<g0.m.b.c.o<?>>>> routersProvider;

    public ProfileRouterFactory(Provider<ProfileInteractor> interactor,
                                Provider<g0.m.b.b.a.e_2<?>> view,
                                Provider<Logger2> logger,
                                Provider<Map<String, Provider<g0.m.b.c.o<?>>>> routers) {
        this.interactorProvider = interactor;
        this.viewProvider = view;
        this.loggerProvider = logger;
        this.routersProvider = routers;
    }

    @Override
    public ProfileRouter get() {
        // Interactor, view and logger are fetched at once; only the routers map is deferred
        // through DoubleCheck.lazy, resolved on first use and then reused by that Lazy.
        return new ProfileRouter(interactorProvider.get(), viewProvider.get(),
                loggerProvider.get(), DoubleCheck.lazy(routersProvider));
    }
}
