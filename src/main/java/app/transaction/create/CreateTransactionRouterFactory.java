/*
 * Builds a CreateTransactionRouter on each get(). The interactor and view are taken from their
 * providers right away, while the map of child-router providers is wrapped in DoubleCheck.lazy.
 */
package app.transaction.create;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CreateTransactionRouterFactory implements Factory<CreateTransactionRouter> {
  public final Provider<CreateTransactionInteractor> interactorProvider;

  public final Provider<CreateTransactionView> presenterProvider;

  public final Provider<Map<String, Provider<g0.m.b.c.o<?>>>> routersProvider;

  public CreateTransactionRouterFactory(Provider<CreateTransactionInteractor> interactorProvider,
      Provider<CreateTransactionView> presenterProvider,
      Provider<Map<String, Provider<g0.m.b.c.o<?>>>> routersProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.routersProvider = routersProvider;
  }

  @Override
  public CreateTransactionRouter get() {
    // The map is fetched only when the interactor handles its first key, and the same map is then
    // reused for every later key this router handles.
    return new CreateTransactionRouter(interactorProvider.get(), presenterProvider.get(), DoubleCheck.lazy(routersProvider));
  }
}
