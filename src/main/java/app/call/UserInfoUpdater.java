/*
 * Rx mapper that logs the UserInfo given at construction, stores each Step2's data as the
 * repository's user data through UserManager.setUserData, and emits that data's email. The logged
 * object is the constructor argument, not the incoming Step2 data.
 */
package app.call;

import app.data.entity.LogEntry;
import app.data.model2.UserInfo;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoUpdater<T, R> implements Function {

   public final UserManager repository;
   public final UserInfo userInfo;

   public UserInfoUpdater(UserManager repository, UserInfo userInfo) {
      this.repository = repository;
      this.userInfo = userInfo;
   }

   public Object apply(Object data) {
      UserManager.Step2 it = (UserManager.Step2)data;
      Intrinsics.checkParameterIsNotNull(it, "it");
      LogEntry.Companion.recordMessage(new StringBuilder("[UserManager] updateUserInfo, userInfo = ")
                                              .append(this.userInfo)
                                              .toString(), (Throwable)null);
      UserManager.setUserData(this.repository, it.data);
      return it.data.getEmail();
   }
}
