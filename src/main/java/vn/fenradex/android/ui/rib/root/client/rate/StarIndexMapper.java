/*
 * Maps every click event on one star to the zero-based index that star was given at construction.
 * A null event ends in a throw.
 */
package vn.fenradex.android.ui.rib.root.client.rate;

import io.reactivex.functions.Function;

import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class StarIndexMapper<T, R> implements Function<T, R> {

  public final int index;

  @Override
  public Object apply(Object obj) {
    if ((Unit) obj == null) {
      Intrinsics.a("it");
      throw null;
    }
    return this.index;
  }

  public StarIndexMapper(int i) {
    this.index = i;
  }
}
