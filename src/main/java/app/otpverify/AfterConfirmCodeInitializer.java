/*
 * Creates a new PublishSubject on each invocation; OtpVerifyInteractor passes the shared INSTANCE
 * to build the Lazy that backs getAfterConfirmCode.
 */
package app.otpverify;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AfterConfirmCodeInitializer extends Lambda implements Function0 {
   public static final AfterConfirmCodeInitializer INSTANCE = new AfterConfirmCodeInitializer();

   @Override
   public Object invoke() {
      return PublishSubject.create();
   }

   public AfterConfirmCodeInitializer() {
      super(0);
   }
}
