/*
 * Maps a list of key-value entities to the first entry's value as an Optional, looking no further
 * than index 0. An empty list gives the shared absent instance, and a null first value also gives
 * absent through fromNullable.
 */
package app.cache;

import app.data.entity.KeyValueEntity;
import g0.h.b.a.Absent;
import com.google.common.base.Optional;
import io.reactivex.functions.Function;
import java.util.List;
import k0.t.c.Intrinsics;

public final class FirstValueMapper<T, R> implements Function<List<? extends KeyValueEntity>, Optional<String>> {

  public static final FirstValueMapper INSTANCE = new FirstValueMapper<>();

  public FirstValueMapper() {

  }

  @Override
  public Optional<String> apply(List<? extends KeyValueEntity> it) {
    if (it == null) {
      Intrinsics.a("it");
      throw null;
    }
    return it.isEmpty() ? (Optional) Absent.INSTANCE : Optional.fromNullable(it.get(0).getValue());
  }
}
