package app.cache;

import vn.fenradex.android.data.RemoteDataSource;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

/**
 * Retry handler for observing a trip: maps each error of the stream
 * through a {@link RetryBackoffHandler} that shares one retry counter.
 */
public final class TripRetryMapper<T, R> implements Function {
    public final String tripId;
    public final RemoteDataSource remoteSource;

    /**
     * Each call creates a fresh counter, so all errors of this stream share one retry limit and
     * separate calls never share it.
     */
    @Override
    public Object apply(Object o) {
        Observable errors = (Observable) o;
        Intrinsics.checkParameterIsNotNull(errors, "errors");
        final AtomicLong retryCount = new AtomicLong(0L);
        return errors.flatMap((Function) (new RetryBackoffHandler(this, retryCount)));
    }

    public TripRetryMapper(RemoteDataSource remoteSource, String tripId) {
        this.remoteSource = remoteSource;
        this.tripId = tripId;
    }

}
