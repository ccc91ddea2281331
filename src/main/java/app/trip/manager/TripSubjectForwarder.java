/*
 * Forwards each Optional trip value it receives to the owner's trip subject unchanged, with one
 * onNext per accepted value.
 */
package app.trip.manager;

import com.google.common.base.Optional;
import io.reactivex.functions.Consumer;

public final class TripSubjectForwarder<T> implements Consumer {
    public final TripManagerImpl owner;

    public TripSubjectForwarder(TripManagerImpl tripManagerImpl) {
        this.owner = tripManagerImpl;
    }

    @Override
    public final void accept(Object obj) {
        TripManagerImpl.getTripSubject(this.owner).onNext((Optional) obj);
    }
}
