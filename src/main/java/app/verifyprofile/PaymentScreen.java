/*
 * Pairs a VerifyProfilePresenter interactor with a screen whose view events come straight from the
 * VerifyProfileViewController, and rejects a null for either argument at construction.
 */
package app.verifyprofile;

import android.view.View;
import k0.t.c.Intrinsics;

public final class PaymentScreen extends g0.m.b.c.o<VerifyProfilePresenter> implements g0.m.b.b.a.f<View> {
   public final VerifyProfileViewController presenter;

   public PaymentScreen(VerifyProfilePresenter interactor, VerifyProfileViewController presenter) {
      super(interactor);
      if (interactor == null) {
         Intrinsics.a("interactor");
         throw (RuntimeException)null;
      }
      if (presenter == null) {
         Intrinsics.a("presenter");
         throw (RuntimeException)null;
      }
      this.presenter = presenter;
   }

   @Override
   public i0.d.h<View> a() {
      // Returns the controller's own event stream unchanged, so this screen emits exactly what the
      // controller emits.
      return this.presenter.getEvents();
   }
}
