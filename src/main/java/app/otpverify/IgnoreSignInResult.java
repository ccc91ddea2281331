/*
 * Discards every value; the interactor passes it as the success handler of automatic credential
 * sign-in.
 */
package app.otpverify;

import io.reactivex.functions.Consumer;

public final class IgnoreSignInResult<T> implements Consumer {
   public static final IgnoreSignInResult INSTANCE = new IgnoreSignInResult<>();

   @Override
   public void accept(Object value) {
   }
}
