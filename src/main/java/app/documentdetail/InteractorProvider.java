/*
 * Dagger factory that builds a new DocumentDetailInteractor on each get. It wraps the presenter
 * and router providers in DoubleCheck lazies, so neither is created until the interactor first
 * asks, and each is then reused by that interactor.
 */
package app.documentdetail;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InteractorProvider implements Factory {
   public final Provider<DocumentDetailInteractor.Presenter> presenterProvider;
   public final Provider<DocumentDetailRouter> routerProvider;

   @Override
   public Object get() {
      return new DocumentDetailInteractor(DoubleCheck.lazy(this.presenterProvider), DoubleCheck.lazy(this.routerProvider));
   }

   public InteractorProvider(Provider<DocumentDetailInteractor.Presenter> presenterProvider, Provider<DocumentDetailRouter> routerProvider) {
      this.presenterProvider = presenterProvider;
      this.routerProvider = routerProvider;
   }
}
