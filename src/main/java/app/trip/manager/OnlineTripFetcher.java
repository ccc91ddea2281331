/*
 * Maps an Optional trip entity to an Observable of trip state. A present value starts
 * TripManagerImpl.observeTripState for the entity's tripId. An absent value yields a single absent
 * Optional, so the stream downstream still emits a value instead of completing empty.
 */
package app.trip.manager;

import app.data.entity.TripEntity.TripEntityWrapper;
import com.google.common.base.Optional;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class OnlineTripFetcher<T, R> implements Function {
  public final TripManagerImpl manager;

  public OnlineTripFetcher(TripManagerImpl manager) {
    this.manager = manager;
  }

  @Override
  public Object apply(Object o) {
    Optional it = (Optional) o;
    Intrinsics.checkParameterIsNotNull(it, "it");
    Observable observable;
    if (it.isPresent()) {
      observable = TripManagerImpl.observeTripState(this.manager, ((TripEntityWrapper) it.get()).tripId);
    } else {
      observable = Observable.just(Optional.absent());
      Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.just(Optional.absent<OnlineTripData>())");
    }
    return observable;
  }
}
