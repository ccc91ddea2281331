/*
 * Builds a new PaymentScreen on every get(), taking the interactor and the controller from their
 * injected providers at that moment.
 */
package app.verifyprofile;

import h0.d.d;
import j0.a.a;

public final class PaymentScreenFactory implements d {
   public final a<VerifyProfilePresenter> interactorProvider;
   public final a<VerifyProfileViewController> presenterProvider;

   public PaymentScreenFactory(a<VerifyProfilePresenter> interactorProvider, a<VerifyProfileViewController> presenterProvider) {
      this.interactorProvider = interactorProvider;
      this.presenterProvider = presenterProvider;
   }

   @Override
   public Object get() {
      // Both providers are asked again on each call, so whether screens share an interactor or
      // controller depends on how those providers are scoped.
      return new PaymentScreen(this.interactorProvider.get(), this.presenterProvider.get());
   }
}
