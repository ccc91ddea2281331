/*
 * Rx consumer that republishes each Optional it receives, unchanged, onto the manager's rating
 * subject obtained through TripManagerImpl.getRatingSubject3.
 */
package app.trip.manager;

import com.google.common.base.Optional;
import io.reactivex.functions.Consumer;

public final class TripEventForwarder<T> implements Consumer {
    public final TripManagerImpl manager;

    public TripEventForwarder(TripManagerImpl tripManagerImpl) {
        this.manager = tripManagerImpl;
    }

    @Override
    public void accept(Object o) {
        Optional optional = (Optional) o;
        TripManagerImpl.getRatingSubject3(this.manager).onNext(optional);
    }
}
