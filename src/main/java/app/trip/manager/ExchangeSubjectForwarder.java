/*
 * Forwards each Optional it receives to the owner's exchange subject, so that subject's
 * subscribers see every value given to this consumer.
 */
package app.trip.manager;

import com.google.common.base.Optional;
import io.reactivex.functions.Consumer;

public final class ExchangeSubjectForwarder<T> implements Consumer {
    public final TripManagerImpl owner;

    public ExchangeSubjectForwarder(TripManagerImpl tripManagerImpl) {
        this.owner = tripManagerImpl;
    }

    @Override
    public final void accept(Object obj) {
        TripManagerImpl.getExchangeSubject(this.owner).onNext((Optional) obj);
    }
}
