/*
 * Turns a Triple of a TripState and two timeout values into an Observable of Triples holding a
 * trip id, a Float and an auto-accept flag. It picks the timeout that matches the trip's
 * auto-accept mode and adds 5 seconds. If the trip is still before the stage its mode waits for,
 * it reads the cached TIMEOUT_TRIP_DEFAULT entry for the trip through LocalDataSource. Otherwise
 * it emits a null id with 0.
 */
package app.trip.rx;

import app.booking.map.TripState;
import app.cache.CacheRefresher;
import app.cache.KeyQueryBuilder;
import app.cache.LocalDataSource;
import app.data.model.CommandParser;
import i0.d.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;
import k0.t.c.Intrinsics;

public final class TripTimeoutTripleMapper<T, R> implements Function {
    public final LocalDataSource localDataSource;

    @Override
    public final Object apply(Object it) {
        Observable result;
        Triple triple = (Triple) it;
        if (triple != null) {
            TripState tripState = (TripState) triple.first;
            // Auto-accept trips use the second element and others use the third; for example, a
            // third element of 30 gives 35 seconds, which is 35000 ms.
            long timeout = ((Long) (tripState.isAutoAccept() ? triple.second : triple.third)).longValue() + 5;
            long longMillis = TimeUnit.SECONDS.toMillis(timeout);
            boolean shouldContinue = true;
            CommandParser.TripState stateData;
            CommandParser.TripState stateData2;
            // shouldContinue stays true only when a trip that is not auto-accept is before
            // TripStartByAutoTrigger, or an auto-accept trip is before
            // DriverConfirmedForAutoAccept; a null trip state clears it.
            if (tripState.isAutoAccept() || (stateData = tripState.getTripState()) == null || !stateData.isBefore(CommandParser.TripState.TripStartByAutoTrigger.code)) {
                if (!tripState.isAutoAccept() || (stateData2 = tripState.getTripState()) == null || !stateData2.isBefore(CommandParser.TripState.DriverConfirmedForAutoAccept.code)) {
                    shouldContinue = false;
                }
            }
            // A null trip id, or a trip already past its stage, yields a single Triple of null, 0
            // and false.
            if (tripState.getTripId() == null || !shouldContinue) {
                return Observable.just(new Triple((Object) null, Float.valueOf(0.0f), Boolean.valueOf(false)));
            }
            LocalDataSource dataSource = this.localDataSource;
            String tripId = tripState.getTripId();
            if (dataSource != null) {
                Observable cached = new LocalDataSource.Query<>(dataSource.obtainHandler(), dataSource.logger, new KeyQueryBuilder("TIMEOUT_TRIP_DEFAULT")).b(new CacheRefresher(dataSource, tripId, "TIMEOUT_TRIP_DEFAULT"));
                Intrinsics.a((Object) cached, "getData.map {\n          …}\n            }\n        }");
                // The limit goes to ElapsedTimeMapper in milliseconds, and FareEstimateMapper then
                // tags each resulting Float with the trip id and auto-accept flag.
                Observable timed = cached.e(new ElapsedTimeMapper(longMillis));
                Intrinsics.a((Object) timed, "local\n            .getBo…at(), 0f) }\n            }");
                result = timed.b(new FareEstimateMapper(tripState));
            } else {
                Intrinsics.a("local");
                throw null;
            }
        } else {
            Intrinsics.a("it");
            throw null;
        }
        return result;
    }

    public TripTimeoutTripleMapper(LocalDataSource localDataSource) {
        this.localDataSource = localDataSource;
    }
}
