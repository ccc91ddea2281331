package app.otpverify;

import android.view.ViewGroup;

import g0.m.b.c.r;

/**
 * Router that pairs the screen's ViewGroup with its OtpVerifyInteractor, passing both to the base
 * class r.
 */
public final class OtpVerifyRouter extends r<ViewGroup, OtpVerifyInteractor> {

   public OtpVerifyRouter(ViewGroup view, OtpVerifyInteractor interactor) {
      super(view, interactor);
   }
}
