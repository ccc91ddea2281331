/*
 * Callable that, each time it is called, reads the reducer's tripManager and returns its rating
 * subject. The lookup is therefore deferred until the callable runs.
 */
package app.ontrip.ui;

import app.call.ApiService;
import app.data.model2.RatingInfo;
import app.trip.manager.TripManagerImpl;
import com.google.common.base.Optional;
import io.reactivex.subjects.BehaviorSubject;
import k0.t.c.Intrinsics;

import java.util.concurrent.Callable;

public final class RatingSubjectCallable<V> implements Callable {
    public final OnTripClientReducer reducer;

    public RatingSubjectCallable(OnTripClientReducer onTripClientReducer) {
        this.reducer = onTripClientReducer;
    }

    @Override
    public Object call() {
        ApiService tripManager = this.reducer.tripManager;
        if (tripManager != null) {
            // The cast requires a TripManagerImpl and fails with ClassCastException otherwise. A
            // null tripManager reaches Intrinsics.a() without a name.
            i0.d.z.BehaviorSubject<Optional<RatingInfo>> ratingSubject = ((TripManagerImpl) tripManager).getRatingSubject();
            Intrinsics.a(ratingSubject, "ratingSubject");
            return ratingSubject;
        }
        Intrinsics.a();
        throw null;
    }
}
