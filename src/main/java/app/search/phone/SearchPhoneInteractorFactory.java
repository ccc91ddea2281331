/*
 * Builds a new SearchPhoneInteractor on each get call, passing both providers through h0.d.c.a
 * rather than resolving them, so the interactor receives the h0.a handles its constructor takes.
 */
package app.search.phone;

public final class SearchPhoneInteractorFactory implements h0.d.d {

  public final j0.a.a<SearchPhoneInteractor.Presenter> presenterProvider;

  public final j0.a.a<SearchPhoneRouter> routerProvider;

  @Override public Object get() {
    return new SearchPhoneInteractor(h0.d.c.a(presenterProvider), h0.d.c.a(routerProvider));
  }

  public SearchPhoneInteractorFactory(j0.a.a<SearchPhoneInteractor.Presenter> presenterProvider,
      j0.a.a<SearchPhoneRouter> routerProvider) {

    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }
}
