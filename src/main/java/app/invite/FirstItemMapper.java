/*
 * Maps a list of referral entries to a result holding its first entry; an empty list takes a
 * separate branch with no entry, and a null list throws.
 */
package app.invite;

import app.data.model.ReferralInfo;

import k0.t.c.Intrinsics;

import java.util.List;

public final class FirstItemMapper<T, R> implements i0.d.v.k<List<? extends ReferralInfo>, i0.d.h> {
  public static final FirstItemMapper INSTANCE = new FirstItemMapper();

  @Override
  public i0.d.h apply(List<? extends ReferralInfo> list) {
    if (list == null) {
      Intrinsics.a("it");
      throw null;
    } else if (list.isEmpty()) {
      return i0.d.h.j();
    } else {
      return i0.d.h.a(list.get(0));
    }
  }
}
