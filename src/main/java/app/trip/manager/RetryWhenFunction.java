/*
 * Supplies the retryWhen handler for one trip. Each call starts a fresh attempt counter at 0 for
 * its error stream, and switchMap drops a pending delay when a newer error arrives.
 */
package app.trip.manager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicLong;

public final class RetryWhenFunction<T, R> implements Function {
  public final TripManagerImpl manager;
  public final String tripId;

  public RetryWhenFunction(TripManagerImpl manager, String tripId) {
    this.manager = manager;
    this.tripId = tripId;
  }

  @Override
  public Object apply(Object o) {
    Observable errors = (Observable) o;
    Intrinsics.checkParameterIsNotNull(errors, "errors");
    return errors.switchMap(new RetryOnErrorFunction(this, new AtomicLong(0L)));
  }
}
