/*
 * Dagger factory building a new NumbersGameRouter on each get() from one interactor and one
 * NumbersGameNavigator, fetched in that order. The router constructor rejects a null from either.
 */
package app.navigation.numbersgame;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NumbersGameRouterProvider implements Factory {

    public final Provider<NumbersGameInteractor> interactorProvider;
    public final Provider<NumbersGameNavigator> presenterProvider;

    @Override
    public Object get() {
        return new NumbersGameRouter(this.interactorProvider.get(), this.presenterProvider.get());
    }

    public NumbersGameRouterProvider(Provider<NumbersGameInteractor> interactorProvider,
                                     Provider<NumbersGameNavigator> presenterProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }

}
