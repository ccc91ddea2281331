/*
 * Builds a CreateTransactionInteractor on each get(). The presenter and router providers are
 * wrapped in DoubleCheck.lazy, so each is requested only on first use and cached afterwards, while
 * the navigation is fetched at once.
 */
package app.transaction.create;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTransactionInteractorFactory implements Factory<CreateTransactionInteractor> {
  public final Provider<CreateTransactionInteractor.CreateTransactionPresenter> presenterProvider;

  public final Provider<CreateTransactionRouter> routerProvider;

  public final Provider<CreateTransactionNavigation> navigationProvider;

  public CreateTransactionInteractorFactory(
      Provider<CreateTransactionInteractor.CreateTransactionPresenter> presenterProvider,
      Provider<CreateTransactionRouter> routerProvider,
      Provider<CreateTransactionNavigation> navigationProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public CreateTransactionInteractor get() {
    // Deferring the router means building the interactor does not itself build a router, even
    // though CreateTransactionRouterFactory asks for an interactor. Keys reach the subscription
    // only if they are sent through this same navigation instance.
    return new CreateTransactionInteractor(DoubleCheck.lazy(presenterProvider), DoubleCheck.lazy(routerProvider), navigationProvider.get());
  }
}
