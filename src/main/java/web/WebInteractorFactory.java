/*
 * Dagger factory building a WebInteractor from providers of its contract and router.
 */
package web;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebInteractorFactory implements Factory<WebInteractor> {
  public final Provider<WebInteractor.WebContract> contractProvider;

  public final Provider<WebRouter> routerProvider;

  public WebInteractorFactory(Provider<WebInteractor.WebContract> contractProvider,
      Provider<WebRouter> routerProvider) {
    this.contractProvider = contractProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public WebInteractor get() {
    // DoubleCheck.lazy defers each provider until first use and then reuses the result, so
    // WebInteractor can be built before WebRouter, whose own factory needs a WebInteractor first.
    return new WebInteractor(DoubleCheck.lazy(contractProvider), DoubleCheck.lazy(routerProvider));
  }

}
