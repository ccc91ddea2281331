/*
 * Creates a new WithdrawRouter on each get(), resolving the interactor from its provider at that
 * moment, so each router receives whatever instance the provider returns for that call.
 */
package e.a.a.a.a.a.a.withdraw;

import e.a.a.a.a.a.a.withdraw.Factory;

import javax.inject.Provider;

public final class WithdrawRouterFactory implements Factory {
    public final Provider<WithdrawInteractor> interactorProvider;

    @Override
    public Object get() {
        return new WithdrawRouter(this.interactorProvider.get());
    }

    public WithdrawRouterFactory(Provider<WithdrawInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }
}
