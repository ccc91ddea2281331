/*
 * Takes a pair of optional strings and emits the first only when it is present and differs from
 * the second; otherwise it returns an Observable that never emits.
 */
package app.cache;

import app.trip.rx.ValuePair;
import com.google.common.base.Optional;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class DuplicateValueFilter<T, R> implements Function {

  public static final DuplicateValueFilter INSTANCE = new DuplicateValueFilter<>();

  public DuplicateValueFilter() {

  }

  @Override
  public Object apply(Object o) {
    ValuePair it = (ValuePair) o;
    if (it == null) {
      Intrinsics.a("it");
      throw null;
    }
    String token = (String) ((Optional) it.first).orNull();
    String cachedToken = (String) ((Optional) it.second).orNull();
    // Example: ("a", "a") or (absent, "b") gives never(), while ("b", "a") or ("b", absent) gives
    // just("b").
    return Intrinsics.areEqual((Object) token, (Object) cachedToken) || (token == null)
        ? Observable.never()
        : Observable.just(token);
  }
}
