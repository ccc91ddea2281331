/*
 * Turns an optional id into an Observable. A present id goes to LocalDataSource.getUserInfoFor
 * with this mapper's data source; an absent id gives an Observable that emits a single absent
 * Optional, so downstream still receives an Optional.
 */
package app.cache;

import g0.h.b.a.Absent;
import com.google.common.base.Optional;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class OptionalIdMapper<T, R> implements Function<Optional<String>, Observable> {

  public final LocalDataSource loader;

  public OptionalIdMapper(LocalDataSource loader) {
    this.loader = loader;
  }

  @Override
  public Observable apply(Optional<String> it) {
    if (it == null) {
      Intrinsics.a("it");
      throw null;
    }
    Observable just;
    if (it.isPresent()) {
      String id = it.get();
      Intrinsics.a(id, "it.get()");
      just = LocalDataSource.getUserInfoFor(loader, id);
    } else {
      just = Observable.just(Absent.INSTANCE);
      Intrinsics.a(just, "Observable.just(Optional.absent())");
    }
    return just;
  }
}
