/*
 * Callable that looks up the driver-info subject from the reducer's tripManager field when called,
 * not when the callable is built.
 */
package app.ontrip.ui;

import app.call.ApiService;
import app.data.model2.UserInfoResponse;
import app.trip.manager.TripManagerImpl;
import com.google.common.base.Optional;
import io.reactivex.subjects.BehaviorSubject;
import k0.t.c.Intrinsics;

import java.util.concurrent.Callable;

public final class DriverSubjectCallable<V> implements Callable {
    public final OnTripClientReducer reducer;

    public DriverSubjectCallable(OnTripClientReducer onTripClientReducer) {
        this.reducer = onTripClientReducer;
    }

    @Override
    public Object call() {
        ApiService tripManager = this.reducer.tripManager;
        if (tripManager != null) {
            // Assumes tripManager is a TripManagerImpl, so any other ApiService throws
            // ClassCastException. A null tripManager ends in Intrinsics.a() with no name.
            i0.d.z.a<Optional<UserInfoResponse>> driverSubject = ((TripManagerImpl) tripManager).getDriverSubject();
            Intrinsics.a(driverSubject, "driverSubject");
            return driverSubject;
        }
        Intrinsics.a();
        throw null;
    }
}
