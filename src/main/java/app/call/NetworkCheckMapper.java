/*
 * Stateless mapper shared through instance that discards each non-null item, records a
 * checkNetwork success message through LogEntry and emits Unit, so a successful check becomes a
 * plain signal.
 */
package app.call;

import app.data.entity.LogEntry;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkCheckMapper<T, R> implements Function {

   public static final NetworkCheckMapper instance = new NetworkCheckMapper<>();

   public Object apply(Object it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      LogEntry.Companion.recordMessage("[checkNetwork] success", (Throwable)null);
      return Unit.INSTANCE;
   }
}
