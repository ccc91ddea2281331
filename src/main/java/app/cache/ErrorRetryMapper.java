/*
 * Shared error-stream function for the API chains: each apply makes a new counter starting at 0,
 * wraps it in a RetryDelayHandler and returns errorsObservable.a with that handler, so no two
 * applications share a count.
 */
package app.cache;

import i0.d.Observable;
import i0.d.v.Function;

import java.util.concurrent.atomic.AtomicLong;

public final class ErrorRetryMapper<T, R> implements Function {
   public static final ErrorRetryMapper INSTANCE = new ErrorRetryMapper<>();

   @Override
   public Object apply(Object value) {
      Observable errorsObservable = (Observable) value;
      AtomicLong retryCount = new AtomicLong(0L);
      RetryDelayHandler retryHandler = new RetryDelayHandler(retryCount);
      return errorsObservable.a((io.reactivex.functions.Function) retryHandler, false, Integer.MAX_VALUE);
   }
}
