/*
 * One-argument function that scans a list of key-value entities and returns the value of the first
 * entry whose value is not null, wrapped in an Optional. An empty list, or one whose values are
 * all null, gives an absent Optional.
 */
package app.cache;

import app.data.entity.KeyValueEntity;
import com.google.common.base.Optional;
import java.util.List;
import kotlin.jvm.functions.Function1;
import k0.t.c.Intrinsics;
import k0.t.c.Lambda;

public final class ErrorRetryProcessor extends Lambda implements Function1<List<? extends KeyValueEntity>, Optional<String>> {

  public static final ErrorRetryProcessor INSTANCE = new ErrorRetryProcessor();

  public ErrorRetryProcessor() {
    super(1);
  }

  @Override
  public Optional<String> invoke(List<? extends KeyValueEntity> it) {
    if (it == null) {
      Intrinsics.a("it");
      throw null;
    }
    // First entry that holds a value.
    KeyValueEntity found = null;
    // Example: values [null, "x", "y"] stop at the second entry and give Optional.of("x").
    for (KeyValueEntity entry : it) {
      if (entry.getValue() != null) {
        found = entry;
        break;
      }
    }
    Optional<String> fromNullable = Optional.fromNullable(found != null ? found.getValue() : null);
    Intrinsics.a(fromNullable, "Optional.fromNullable(it\u2026t.value != null }?.value)");
    return fromNullable;
  }
}
