/*
 * Stateless Rx mapper that casts its input to BaseResponse, rejects null, and replaces the value
 * with Unit, so only the fact that a response arrived goes downstream. The single shared INSTANCE
 * serves all uses.
 */
package app.documentdetail;

import app.data.model2.BaseResponse;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResultDiscardMapper<T, R> implements Function {

   @Override
   public Object apply(Object it) {
      Intrinsics.checkParameterIsNotNull((BaseResponse)it, "it");
      return Unit.INSTANCE;
   }

   public ResultDiscardMapper() {
   }

   public static final ResultDiscardMapper INSTANCE = new ResultDiscardMapper();
}
