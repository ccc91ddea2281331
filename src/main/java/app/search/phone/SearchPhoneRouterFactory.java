/*
 * Builds a new SearchPhoneRouter on each get call from one interactor and one SearchUserView taken
 * from their providers, both of which the router constructor then requires non-null.
 */
package app.search.phone;

public final class SearchPhoneRouterFactory implements h0.d.d {

  public final j0.a.a<SearchPhoneInteractor> interactorProvider;

  public final j0.a.a<SearchUserView> presenterProvider;

  @Override public Object get() {
    return new SearchPhoneRouter(interactorProvider.get(), presenterProvider.get());
  }

  public SearchPhoneRouterFactory(j0.a.a<SearchPhoneInteractor> interactorProvider,
      j0.a.a<SearchUserView> presenterProvider) {

    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
  }
}
