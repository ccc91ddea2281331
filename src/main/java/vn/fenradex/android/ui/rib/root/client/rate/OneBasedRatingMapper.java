/*
 * Turns a zero-based star index into a one-based rating by adding one, so index 0 becomes 1 and
 * index 4 becomes 5. A null input ends in a throw.
 */
package vn.fenradex.android.ui.rib.root.client.rate;

import io.reactivex.functions.Function;

import k0.t.c.Intrinsics;

public final class OneBasedRatingMapper<T, R> implements Function<T, R> {

  public static final OneBasedRatingMapper instance = new OneBasedRatingMapper();

  @Override
  public Object apply(Object obj) {
    Integer num = (Integer) obj;
    if (num == null) {
      Intrinsics.a("it");
      throw null;
    }
    return num.intValue() + 1;
  }

  public OneBasedRatingMapper() {
  }
}
