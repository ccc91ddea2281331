/*
 * Creates a new DocumentListInteractor on each get(), passing both providers through h0.d.c.a
 * instead of fetching instances from them.
 */
package app.documentmanager;

import h0.d.d;

public final class DocumentListInteractorFactory implements d<DocumentListInteractor> {

  public final j0.a.a<DocumentListInteractor.Contract> viewProvider;

  public final j0.a.a<DocumentListView> routerProvider;

  public DocumentListInteractorFactory(
      j0.a.a<DocumentListInteractor.Contract> viewProvider, j0.a.a<DocumentListView> routerProvider) {
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public DocumentListInteractor get() {
    return new DocumentListInteractor(
        h0.d.c.a(viewProvider),
        h0.d.c.a(routerProvider));
  }
}
