/*
 * A consumer that passes each Optional trip data value, unchanged, to onNext on the object
 * returned by TripManagerImpl.getTripDataSubject3 for the manager.
 */
package app.trip.manager;

import com.google.common.base.Optional;
import io.reactivex.functions.Consumer;

public final class TripStateDispatcher<T> implements Consumer {
  public final TripManagerImpl manager;

  public TripStateDispatcher(TripManagerImpl manager) {
    this.manager = manager;
  }

  @Override
  public void accept(Object o) {
    Optional tripData = (Optional) o;
    TripManagerImpl.getTripDataSubject3(this.manager).onNext(tripData);
  }
}
