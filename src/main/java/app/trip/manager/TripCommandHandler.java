/*
 * Turns each pair of optional trip data and trip exchange into pick-up and drop-off addresses. It
 * pushes them, wrapped in Optional, to the owner's start and end address subjects.
 */
package app.trip.manager;

import app.trip.rx.ValuePair;
import app.data.model2.GeocodingInfo;
import app.data.model.TripData;
import app.data.model.TripExchange;
import com.google.common.base.Optional;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

public final class TripCommandHandler<T> implements Consumer {
    public final TripManagerImpl owner;

    public TripCommandHandler(TripManagerImpl tripManagerImpl) {
        this.owner = tripManagerImpl;
    }

    @Override
    public final void accept(Object obj) {
        Object first;
        ValuePair pair = (ValuePair) obj;
        // orNull turns an absent side into null, and that null is passed to both address builders.
        TripData tripData = (TripData) ((Optional) pair.first).orNull();
        TripExchange tripExchange = (TripExchange) ((Optional) pair.second).orNull();
        GeocodingInfo buildDropOffAddress = TripManagerImpl.buildDropOffAddress(this.owner, tripData, tripExchange);
        GeocodingInfo buildPickupAddress = this.owner.buildPickupAddress(tripData, tripExchange);
        i0.d.z.BehaviorSubject startAddressSubject = this.owner.getStartAddressSubject();
        if (buildPickupAddress != null) {
            first = Optional.of(buildPickupAddress);
        } else {
            first = Optional.absent();
        }
        // On every value, start is emitted before end. An absent Optional is emitted when an
        // address is null, so a previous address is always replaced.
        startAddressSubject.onNext(first);
        if (buildDropOffAddress != null) {
            this.owner.getEndAddressSubject().onNext(Optional.of(buildDropOffAddress));
        } else {
            this.owner.getEndAddressSubject().onNext(Optional.absent());
        }
    }
}
