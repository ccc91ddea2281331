/*
 * Creates a new RateRouter on each get(), resolving the interactor and then the presenter from
 * their providers, so the router holds whatever presenter instance that provider yields.
 */
package app.rate;

public final class RateRouterFactory implements h0.d.Factory {

  public final j0.a.Provider<RateDriverInteractor> interactorProvider;
  public final j0.a.Provider<RateDriverPresenter> presenterProvider;

  public RateRouterFactory(
      j0.a.Provider<RateDriverInteractor> interactorProvider,
      j0.a.Provider<RateDriverPresenter> presenterProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    return new RateRouter(interactorProvider.get(), presenterProvider.get());
  }
}
