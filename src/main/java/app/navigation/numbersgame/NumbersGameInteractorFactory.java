/*
 * Dagger factory building a new NumbersGameInteractor on each get(). DoubleCheck.a wraps the
 * presenter and router providers into the dagger Lazy handles that the interactor's constructor
 * takes.
 */
package app.navigation.numbersgame;

import h0.d.DoubleCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumbersGameInteractorFactory implements Factory {

    public final Provider<NumbersGameInteractor.NumbersGamePresenter> presenterProvider;
    public final Provider<NumbersGameRouter> routerProvider;

    @Override
    public Object get() {
        // A router is itself built from an interactor in NumbersGameRouterProvider, so here the
        // router is passed as a Lazy, not as an instance.
        return new NumbersGameInteractor(DoubleCheck.a(this.presenterProvider), DoubleCheck.a(this.routerProvider));
    }

    public NumbersGameInteractorFactory(Provider<NumbersGameInteractor.NumbersGamePresenter> presenterProvider,
                                        Provider<NumbersGameRouter> routerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }

}
