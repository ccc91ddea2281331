/*
 * Maps a list of key-value entities to the first entry's value, trimmed, as an Optional, treating
 * blank text the same as a missing value.
 */
package app.cache;

import app.data.entity.KeyValueEntity;
import g0.h.b.a.Absent;
import com.google.common.base.Optional;
import io.reactivex.functions.Function;
import java.util.List;
import k0.t.c.Intrinsics;
import kotlin.text.StringsKt;

public final class NonEmptyValueMapper<T, R> implements Function<List<? extends KeyValueEntity>, Optional<String>> {

  public static final NonEmptyValueMapper INSTANCE = new NonEmptyValueMapper<>();

  public NonEmptyValueMapper() {

  }

  @Override
  public Optional<String> apply(List<? extends KeyValueEntity> it) {
    if (it == null) {
      Intrinsics.a("it");
      throw null;
    }
    if (it.isEmpty()) {
      return (Optional) Absent.INSTANCE;
    }
    String value = it.get(0).getValue();
    // Example: "  ab " gives Optional.of("ab"), while "   " or null gives absent. The value is
    // trimmed twice, once to test its length and once to keep.
    return Optional.fromNullable(value != null && StringsKt.trim((CharSequence) value).toString().length() > 0 ? StringsKt.trim((CharSequence) value).toString() : null);
  }
}
