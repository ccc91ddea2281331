/*
 * Maps an optional trip to a stream of its merged exchange data. When the trip has both a key and
 * a driver uid, it watches the driver's and the rider's exchange entries together; otherwise it
 * emits a single absent value. Errors pass through two retry layers, TripRetryMapper and then
 * ObserveTripFunction, before reaching subscribers.
 */
package app.trip.manager;

import app.trip.rx.PairCombiner;
import app.cache.OptionalPairMapper;
import app.cache.TripMergeMapper;
import app.cache.TripRetryMapper;
import app.data.model.TripData;
import com.google.common.base.Optional;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;
import vn.fenradex.android.data.RemoteDataSource;

public final class TripDataMapper<T, R> implements Function {
    public final TripManagerImpl owner;

    public TripDataMapper(TripManagerImpl tripManagerImpl) {
        this.owner = tripManagerImpl;
    }

    @Override
    public Object apply(Object obj) {
        Optional optional = (Optional) obj;
        if (optional == null) {
            Intrinsics.throwParameterIsNullNPE("it");
            throw null;
        } else if (!optional.isPresent() || ((TripData) optional.get()).getTripKey() == null || ((TripData) optional.get()).getDriverUid() == null) {
            Observable just = Observable.just(Optional.absent());
            Intrinsics.checkExpressionValueIsNotNull(just, "Observable.just(Optional…nt<OnlineTripExchange>())");
            return just;
        } else {
            TripManagerImpl tripManagerImpl = this.owner;
            String tripKey = ((TripData) optional.get()).getTripKey();
            if (tripKey != null) {
                String driverUid = ((TripData) optional.get()).getDriverUid();
                if (driverUid != null) {
                    // riderUid is not null-checked and is passed on as it is.
                    String riderUid = ((TripData) optional.get()).getRiderUid();
                    RemoteDataSource remoteDataSource = tripManagerImpl.remoteSource;
                    // combineLatest emits only after both sources have emitted, and then on every
                    // change of either. TripRetryMapper sees errors first.
                    Observable combined = Observable.combineLatest(remoteDataSource.observeTripExchange(tripKey, driverUid), remoteDataSource.observeTripExchange(tripKey, riderUid), PairCombiner.INSTANCE).map(OptionalPairMapper.INSTANCE).map(TripMergeMapper.INSTANCE).retryWhen(new TripRetryMapper(remoteDataSource, tripKey));
                    Intrinsics.checkExpressionValueIsNotNull(combined, "Observable.combineLatest…          }\n            }");
                    // Errors that get past the inner retry reach ObserveTripFunction, which counts
                    // retries for this trip key.
                    Observable observed = combined.retryWhen(new ObserveTripFunction(tripManagerImpl, tripKey));
                    Intrinsics.checkExpressionValueIsNotNull(observed, "remoteSource.observerTri…          }\n            }");
                    return observed;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
