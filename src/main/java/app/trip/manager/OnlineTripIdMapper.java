/*
 * Turns an Optional trip entity wrapper into an Optional of its tripId, which is absent when the
 * wrapper is absent or its tripId is null.
 */
package app.trip.manager;

import app.data.entity.TripEntity.TripEntityWrapper;
import com.google.common.base.Optional;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class OnlineTripIdMapper<T, R> implements Function {
  public static final OnlineTripIdMapper INSTANCE = new OnlineTripIdMapper<>();

  @Override
  public Object apply(Object o) {
    Optional it = (Optional) o;
    Intrinsics.checkParameterIsNotNull(it, "it");
    TripEntityWrapper tripEntityWrapper = (TripEntityWrapper) it.orNull();
    return Optional.fromNullable(tripEntityWrapper != null ? tripEntityWrapper.tripId : null);
  }
}
