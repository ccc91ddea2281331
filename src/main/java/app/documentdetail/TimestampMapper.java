/*
 * Rx mapper that, for each Unit passing through, stores the current wall-clock time in
 * milliseconds in the repository's vehicleLoadedAt field and passes Unit on. The write happens on
 * whichever thread runs the mapping.
 */
package app.documentdetail;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TimestampMapper<T, R> implements Function {

   @Override
   public Object apply(Object it) {
      Intrinsics.checkParameterIsNotNull((Unit)it, "it");
      this.presenter.vehicleLoadedAt = System.currentTimeMillis();
      return Unit.INSTANCE;
   }

   public TimestampMapper(VehicleDocumentRepository presenterInput) {
      this.presenter = presenterInput;
   }

   public final VehicleDocumentRepository presenter;
}
