/*
 * Rx mapper over a session response. It stores the session code as smsCode on holder.this$0 only
 * when nonBlankOrNull returns a value, and leaves the earlier value otherwise. It then emits the
 * session id, throwing a NullPointerException when the data or its id is null.
 */
package app.call;

import app.data.model.SessionInfo;
import app.data.model2.BaseResponse;
import app.shared.dialog.SharedDialogState;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class UserNameMapper2<T, R> implements Function {

   public final UserManagerStep holder;

   public UserNameMapper2(UserManagerStep holder) {
      this.holder = holder;
   }

   public Object apply(Object data) {
      BaseResponse it = (BaseResponse)data;
      Intrinsics.checkParameterIsNotNull(it, "it");
      SessionInfo info = (SessionInfo)it.getData();
      String code = SharedDialogState.nonBlankOrNull(info != null ? info.getSessionCode() : null);
      if(code != null) {
         this.holder.this$0.smsCode = code;
      }

      SessionInfo session = (SessionInfo)it.getData();
      String sessionId = session != null ? session.getSessionId() : null;
      if(sessionId == null) {
         Intrinsics.throwNpe();
      }

      return sessionId;
   }
}
