/*
 * Builds a new PromoCodeViewRouter on each get from freshly resolved view and interactor
 * providers.
 */
package app.promocode.rib;

import android.view.ViewGroup;

public final class PromoCodeViewRouterFactory implements h0.d.d {
   public final j0.a.a<PromoCodeInteractor> interactorProvider;
   public final j0.a.a<ViewGroup> viewProvider;

   /**
    * The constructor takes the view provider first and the interactor second, the reverse of the
    * field order.
    */
   public PromoCodeViewRouterFactory(j0.a.a<ViewGroup> viewProvider, j0.a.a<PromoCodeInteractor> interactorProvider) {
      this.viewProvider = viewProvider;
      this.interactorProvider = interactorProvider;
   }

   @Override
   public Object get() {
      return new PromoCodeViewRouter(this.viewProvider.get(), this.interactorProvider.get());
   }
}
