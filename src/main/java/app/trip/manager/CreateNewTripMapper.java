/*
 * Rx function that, given a Boolean, builds a fresh on-demand TripScreenState at the FindDriver
 * step when the flag is false and stores it as the manager's activeRequest after clearing the
 * payment-processing flag. Whatever the flag, it returns Observable.just(Unit) so the chain
 * continues with one item.
 */
package app.trip.manager;

import app.data.model.ServiceMode;
import app.booking.map.TripStateProvider;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.UUID;
import kotlin.Unit;
import k0.t.c.Intrinsics;

import vn.fenradex.android.data.RemoteDataSource;

public final class CreateNewTripMapper<T, R> implements Function {
    public final String $dropoff;
    public final String $pickup;
    public final TripManagerImpl manager;

    public CreateNewTripMapper(TripManagerImpl tripManagerImpl, String str, String str2) {
        this.manager = tripManagerImpl;
        this.$pickup = str;
        this.$dropoff = str2;
    }

    @Override
    public Object apply(Object o) {
        Boolean bool = (Boolean) o;
        if (bool == null) {
            Intrinsics.a("it");
            throw null;
        }
        // A true flag leaves activeRequest and the payment flag untouched.
        if (!bool) {
            Object properties = TripScreenState.PROPERTIES;
            TripStateProvider.TripStep screenType = TripStateProvider.TripStep.FindDriver;
            Integer position = -1;
            RemoteDataSource remoteSource = this.manager.remoteSource;
            String pickup = this.$pickup;
            String dropoff = this.$dropoff;
            // A new random UUID on each call gives every built request its own id.
            String requestId = UUID.randomUUID().toString();
            Intrinsics.a(requestId, "UUID.randomUUID().toString()");
            // Position -1 and the pickup and dropoff captured at construction go into the state;
            // the remaining literal arguments are passed as they stand.
            TripScreenState screenState = new TripScreenState(screenType, position, remoteSource, pickup, dropoff, false, null, null, null, requestId, true, 288);
            screenState.setServiceMode(ServiceMode.OnDemand);
            this.manager.getIsPaymentProcessing().onNext(false);
            this.manager.activeRequest = screenState;
        }
        return Observable.just(Unit.INSTANCE);
    }
}
