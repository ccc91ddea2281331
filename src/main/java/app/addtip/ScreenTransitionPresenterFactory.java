/*
 * A Dagger Factory that builds a new ScreenTransitionPresenter on each get call, pulling a fresh
 * value from each provider at that moment.
 */
package app.addtip;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenTransitionPresenterFactory implements Factory<ScreenTransitionPresenter> {
    public final Provider<AddTipPresenter> interactorProvider;
    public final Provider<AddTipView> presenterProvider;

    @Override public ScreenTransitionPresenter get() {
        // The interactor provider is read before the presenter provider, and a null from either
        // makes the constructor throw.
        return new ScreenTransitionPresenter(interactorProvider.get(),
                presenterProvider.get());
    }

    public ScreenTransitionPresenterFactory(
            Provider<AddTipPresenter> interactorProvider,
            Provider<AddTipView> presenterProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }
}
