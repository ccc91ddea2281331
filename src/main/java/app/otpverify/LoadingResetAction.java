package app.otpverify;

import app.otpverify.Action;

/**
 * Sets the interactor's loading flag back to false; it is attached to the automatic sign-in chain,
 * which sets that flag true just before signing in.
 */
public final class LoadingResetAction implements Action {
   public final OtpVerifyInteractor interactor;

   @Override
   public final void run() {
      interactor.loading.setValue(Boolean.valueOf(false));
   }

   public LoadingResetAction(OtpVerifyInteractor interactor) {
      this.interactor = interactor;
   }
}
