/*
 * Dagger factory that creates an OnBoardingRouter on each get(). It passes the view group, the
 * interactor and a lazily resolved map of child router providers.
 */
package app.onboarding;

import android.view.ViewGroup;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import g0.m.b.c.o;

import java.util.Map;

import javax.inject.Provider;

public final class OnBoardingRouterFactory implements Factory<OnBoardingRouter> {
    public final Provider<ViewGroup> viewGroupProvider;
    public final Provider<OnBoardingInteractor> interactorProvider;
    public final Provider<Map<String, Provider<o<?>>>> routersProvider;

    @Override
    public OnBoardingRouter get() {
        // The interactor is resolved eagerly here, which works because the interactor receives
        // this router only lazily.
        return new OnBoardingRouter(viewGroupProvider.get(),
                interactorProvider.get(), DoubleCheck.lazy(routersProvider));
    }

    public OnBoardingRouterFactory(Provider<ViewGroup> viewGroupProvider, Provider<OnBoardingInteractor> interactorProvider,
                                   Provider<Map<String, Provider<o<?>>>> routersProvider) {
        this.viewGroupProvider = viewGroupProvider;
        this.interactorProvider = interactorProvider;
        this.routersProvider = routersProvider;
    }
}
