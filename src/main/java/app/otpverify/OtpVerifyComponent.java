/*
 * Dagger injector contract for OtpRouterBuilder, with a nested Builder that serves as its
 * AndroidInjector factory.
 */
package app.otpverify;

import dagger.android.AndroidInjector;

public interface OtpVerifyComponent
   extends AndroidInjector<OtpRouterBuilder> {
   interface Builder
      extends AndroidInjector.Factory<OtpRouterBuilder> {
   }
}
