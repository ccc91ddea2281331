/*
 * Decides, for each failure of a retried stream, whether to wait or give up. It unwraps a
 * ContentException to test the inner error, and it bumps a counter owned by the caller that
 * nothing here resets.
 */
package app.cache;

import app.booking.map.ErrorType;
import e.a.a.d.errors.ContentException;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import k0.t.c.Intrinsics;
import retrofit2.HttpException;

public final class RetryDelayHandler<T, R> implements Function<Throwable, Observable<?>> {

  public final AtomicLong retryCount;

  public RetryDelayHandler(AtomicLong retryCount) {
    this.retryCount = retryCount;
  }

  // Delays a retry on HTTP 429 or network errors for the first two attempts; otherwise passes the error on.
  @Override
  public Observable<?> apply(Throwable error1) {
    if (error1 == null) {
      Intrinsics.a("error1");
      throw null;
    }
    Throwable exception = error1 instanceof ContentException ? ((ContentException) error1).error : error1;
    long attempt = this.retryCount.incrementAndGet();
    if (exception instanceof HttpException && ((HttpException) exception).code() == 429 && attempt < 3
        || ErrorType.Companion.typeOf(exception) == ErrorType.Network && attempt < 3) {
      // Attempts 1 and 2 both give max(attempt, 5) = 5 seconds; from attempt 3 on, the error
      // passed in is returned instead, still wrapped.
      return Observable.timer(Math.max(attempt, 5L), TimeUnit.SECONDS);
    } else {
      return Observable.error(error1);
    }
  }
}
