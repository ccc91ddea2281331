/*
 * Discards every value; used as the success handler of code verification and SMS resend
 * subscriptions.
 */
package app.otpverify;

import io.reactivex.functions.Consumer;

public final class IgnoreVerifyResult<T> implements Consumer {
   public static final IgnoreVerifyResult INSTANCE = new IgnoreVerifyResult<>();

   @Override
   public void accept(Object value) {
   }
}
