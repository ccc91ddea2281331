/*
 * Consumer that forwards each optional trip exchange, present or absent, to the manager's exchange
 * subject obtained through TripManagerImpl.getTripDataExchangeSubject3.
 */
package app.engine.trip;

import com.google.common.base.Optional;
import app.trip.manager.TripManagerImpl;

/**
 * Publishes the followed trip's exchange.
 */
public final class TripDataDetailSubscriber implements io.reactivex.functions.Consumer<Optional<app.data.model.TripExchange>> {
    public final TripManagerImpl manager;

    public TripDataDetailSubscriber(TripManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Optional<app.data.model.TripExchange> value) {
        TripManagerImpl.getTripDataExchangeSubject3(this.manager).onNext(value);
    }
}
