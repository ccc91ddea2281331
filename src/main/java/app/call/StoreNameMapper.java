/*
 * Rx mapper used for its side effect: each non-null string is stored as internalSessionId on
 * holder.this$0, and Unit is emitted in its place.
 */
package app.call;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StoreNameMapper<T, R> implements Function {

   public final UserManagerStep holder;

   public StoreNameMapper(UserManagerStep holder) {
      this.holder = holder;
   }

   public Object apply(Object data) {
      String it = (String)data;
      Intrinsics.checkParameterIsNotNull(it, "it");
      this.holder.this$0.internalSessionId = it;
      return Unit.INSTANCE;
   }
}
