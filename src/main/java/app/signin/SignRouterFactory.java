/*
 * Dagger factory that builds a new SignRouter on each get(). The ViewGroup and SignInteractor are
 * fetched from their providers at that moment, so the interactor must be obtainable when the
 * router is made.
 */
package app.signin;

import android.view.ViewGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignRouterFactory implements Factory<SignRouter> {
    public final Provider<ViewGroup> viewGroupProvider;
    public final Provider<SignInteractor> interactorProvider;

    public SignRouterFactory(Provider<ViewGroup> viewGroupProvider, Provider<SignInteractor> interactorProvider) {
        this.viewGroupProvider = viewGroupProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SignRouter get() {
        return new SignRouter(viewGroupProvider.get(), interactorProvider.get());
    }
}
