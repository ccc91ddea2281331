/*
 * Dagger factory that turns the provided parent ViewGroup into an OtpVerifyView through the view
 * factory companion of OtpRouterBuilder. It passes the result to a1.c with the standard message
 * for a null return from a non-@Nullable @Provides method, then returns it.
 */
package app.otpverify;

import android.view.ViewGroup;

import dagger.internal.Factory;

import g0.h.d.m.f0.a.a1;

import javax.inject.Provider;

import vn.fenradex.android.ui.rib.root.client.otp.OtpVerifyView;

public final class OtpVerifyViewFactory implements Factory {
   public final Provider<ViewGroup> groupProvider;

   @Override
   public Object get() {
      ViewGroup c = this.groupProvider.get();
      OtpVerifyView view =
              OtpRouterBuilder.OtpViewFactory.Companion.getOtpVerifyView(c);
      a1.c(view,
            "Cannot return null from a non-@Nullable @Provides method");
      return view;
   }

   public OtpVerifyViewFactory(
      Provider<ViewGroup> groupProvider) {
      this.groupProvider = groupProvider;
   }
}
