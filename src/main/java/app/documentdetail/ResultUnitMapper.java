/*
 * Stateless Rx mapper that discards a BaseResponse and emits Unit instead; a null input fails the
 * parameter check, and the shared INSTANCE can be reused freely.
 */
package app.documentdetail;

import app.data.model2.BaseResponse;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResultUnitMapper<T, R> implements Function {
   @Override
   public Object apply(Object it) {
      Intrinsics.checkParameterIsNotNull((BaseResponse)it, "it");

      return Unit.INSTANCE;
   }

   public ResultUnitMapper() {
   }

   public static final ResultUnitMapper INSTANCE = new ResultUnitMapper();
}
