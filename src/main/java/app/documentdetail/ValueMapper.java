/*
 * Rx mapper that ignores its non-null Unit input and returns the one object captured at
 * construction, so every emission maps to that same stream.
 */
package app.documentdetail;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ValueMapper<T, R> implements Function {

   @Override
   public Object apply(Object it) {
      Intrinsics.checkParameterIsNotNull((Unit)it, "it");

      return this.value;
   }

   public ValueMapper(i0.d.h value) {
      this.value = value;
   }

   public final i0.d.h value;
}
