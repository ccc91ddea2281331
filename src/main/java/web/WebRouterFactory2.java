/*
 * Dagger factory that builds a new WebRouter on every get, from a fresh interactor and presenter
 * drawn from its providers.
 */
package web;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebRouterFactory2 implements Factory<WebRouter> {
  public final Provider<WebInteractor> interactorProvider;

  public final Provider<WebPresenter> presenterProvider;

  public WebRouterFactory2(Provider<WebInteractor> interactorProvider,
      Provider<WebPresenter> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebRouter get() {
    return new WebRouter(interactorProvider.get(), presenterProvider.get());
  }

}
