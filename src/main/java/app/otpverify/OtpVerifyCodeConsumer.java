/*
 * Routes an SMS code string by kind: kind 0 queues a ConfirmSmsCodeDialog and hands it the
 * interactor's after-confirm-code subject, and kind 1 passes the code straight to verifyCode. The
 * interactor subscribes kind 0 to codes from the internal SMS server and kind 1 to that subject,
 * so a received code is first offered for confirmation and verified once it reaches the subject.
 * In both kinds the target must be an OtpVerifyInteractor and the value a String.
 */
package app.otpverify;

import app.dialog.queue.DialogQueue;
import app.ui.confirmsms.ConfirmSmsCodeDialog;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public final class OtpVerifyCodeConsumer<T> implements Consumer {
   public final int kind;
   public final Object target;

   @Override
   public final void accept(Object value) {
      int current = kind;
      if (current != 0) {
         if (current != 1) {
            throw null;
         }
         String code = (String) value;
         OtpVerifyInteractor interactor = (OtpVerifyInteractor) target;
         interactor.verifyCode(code);
         return;
      }
      String code = (String) value;
      OtpVerifyInteractor interactor = (OtpVerifyInteractor) target;
      DialogQueue queue = interactor.dialogQueue;
      PublishSubject<String> afterConfirmCode = interactor.getAfterConfirmCode();
      queue.enqueue(new ConfirmSmsCodeDialog(afterConfirmCode, code));
   }

   public OtpVerifyCodeConsumer(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
