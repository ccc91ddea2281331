/*
 * Receives a ValuePair whose first element is a trip entity wrapper and logs that wrapper under
 * the FindDriver and LazyCancelTrip tags. It then calls onNext with Optional.fromNullable(first)
 * on tripIdSubject and with second, unchanged, on driverSubject, in that order. A null first
 * element therefore arrives as an absent Optional.
 */
package app.trip.manager;

import app.trip.rx.Logger2;
import app.trip.rx.ValuePair;
import app.data.entity.TripEntity.TripEntityWrapper;
import app.logging.AppLogger;
import com.google.common.base.Optional;
import io.reactivex.functions.Consumer;

public final class TripSetupConsumer<T> implements Consumer {
  public final TripManagerImpl manager;
  public final i0.d.z.a tripIdSubject;
  public final i0.d.z.a driverSubject;

  public TripSetupConsumer(TripManagerImpl manager, i0.d.z.a tripIdSubject, i0.d.z.a driverSubject) {
    this.manager = manager;
    this.tripIdSubject = tripIdSubject;
    this.driverSubject = driverSubject;
  }

  @Override
  public void accept(Object o) {
    ValuePair it = (ValuePair) o;
    Logger2 logger = this.manager.logger;
    String message = g0.d.a.a.a.a("[TripManagerImpl][setupInternal] tripId = ").append((TripEntityWrapper) it.first).toString();
    ((AppLogger) logger).log("FindDriver", message);
    Logger2 logger2 = this.manager.logger;
    String message2 = g0.d.a.a.a.b("[TripManager", "Impl][setupInternal] tripId = ").append((TripEntityWrapper) it.first).toString();
    ((AppLogger) logger2).log("LazyCancelTrip", message2);
    this.tripIdSubject.onNext(Optional.fromNullable(it.first));
    this.driverSubject.onNext(it.second);
  }
}
