/*
 * Dagger factory that builds a new DocumentDetailRouter on each get. It fetches the interactor and
 * then the presenter eagerly, in that order, before the router constructor runs.
 */
package app.documentdetail;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RouterProvider implements Factory {
   public final Provider<DocumentDetailInteractor> interactorProvider;
   public final Provider<DocumentDetailPresenter> presenterProvider;

   @Override
   public DocumentDetailRouter get() {
      return new DocumentDetailRouter(this.interactorProvider.get(), this.presenterProvider.get());
   }

   public RouterProvider(Provider<DocumentDetailInteractor> interactorProvider, Provider<DocumentDetailPresenter> presenterProvider) {
      this.interactorProvider = interactorProvider;
      this.presenterProvider = presenterProvider;
   }
}
