/*
 * Turns any stream error into a failed Observable carrying what the repository's reportError makes
 * of it.
 */
package app.cache;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class ErrorMapper<T, R> implements Function<Throwable, Observable<T>> {

  public final ApiRepository.Callback callbackHolder;

  public ErrorMapper(ApiRepository.Callback callbackHolder) {
    this.callbackHolder = callbackHolder;
  }

  @Override
  public Observable<T> apply(Throwable error) {
    if (error == null) {
      Intrinsics.a("error");
      throw null;
    }
    // The repository and stack trace both come from the shared callback, so every error mapped
    // through one instance is reported against the same trace.
    ApiRepository repository = callbackHolder.repository;
    StackTraceElement[] myStackTrace = callbackHolder.myStackTrace;
    Intrinsics.a(myStackTrace, "myStackTrace");
    return Observable.error(repository.reportError(error, myStackTrace));
  }
}
