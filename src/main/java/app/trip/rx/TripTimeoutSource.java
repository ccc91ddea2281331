/*
 * Builds tick streams over trip state kept in LocalDataSource. observeRemainingFraction watches
 * the record for a key and trip id, and through switchMap each new value restarts
 * ElapsedTimeMapper's 200 ms ticks and drops the previous ones. observeTimeout fixes the key and a
 * 240 s duration, then resets the trip when the value reaches zero.
 */
package app.trip.rx;

import app.cache.CacheRefresher;
import app.cache.KeyQueryBuilder;
import app.cache.LocalDataSource;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;

public final class TripTimeoutSource {
    public static final TripTimeoutSource INSTANCE;

    public final Observable<Float> observeRemainingFraction(String key, String id, long durationMillis, LocalDataSource local) {
        Observable data = new LocalDataSource.RxRealm<>(local.obtainHandler(), local.logger, new KeyQueryBuilder(key)).b(new CacheRefresher(local, id, key));
        Observable remaining = data.switchMap(new ElapsedTimeMapper(durationMillis));
        return remaining;
    }

    public final Observable<Unit> observeTimeout(String tripId, LocalDataSource local) {
        // 240 s is 240000 ms, which gives ElapsedTimeMapper 1200 steps of 200 ms.
        Observable timeout = observeRemainingFraction("TIMEOUT_TRIP_NULL", tripId, TimeUnit.SECONDS.toMillis(240L), local)
                .map(new ProgressZeroHandler(tripId, local));
        return timeout;
    }

    static {
        INSTANCE = new TripTimeoutSource();
    }

    public static final class RetryLogger implements Function<Observable<Throwable>, ObservableSource<?>> {
        public final Logger2 logger;
        public final String message;

        @Override
        public ObservableSource<?> apply(Observable<Throwable> it) {
            // Each call gets a new counter, so every errors stream handed in counts its own
            // failures from zero. flatMap without a concurrency cap lets each error start its own
            // timer.
            AtomicLong retryCount = new AtomicLong(0L);
            return it.flatMap(new RetryDelayFunction(this, retryCount), false, Integer.MAX_VALUE);
        }

        public RetryLogger(Logger2 logger, String message) {
            super();
            this.logger = logger;
            this.message = message;
        }
    }
}
