/*
 * Maps a list of CardLikeCount items to a new ArrayList holding CardLikeCount.Companion.fromEntity
 * of each item, in the same order.
 */
package app.cache;

import app.data.entity.CardLikeCount;
import i0.b.d.d;
import io.reactivex.functions.Function;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import k0.t.c.Intrinsics;

public final class ListMapper<T, R> implements Function {

  public static final ListMapper INSTANCE = new ListMapper<>();

  public ListMapper() {

  }

  @Override
  public Object apply(Object o) {
    Iterable it = (List) o;
    if (it == null) {
      Intrinsics.a("it");
      throw null;
    }
    Collection collection = new ArrayList<>(d.a(it, 10));
    // The raw list is cast element by element, so an element that is not a CardLikeCount fails
    // here with a ClassCastException.
    for (CardLikeCount item : (Iterable<CardLikeCount>) it) {
      CardLikeCount.Companion companion = CardLikeCount.Companion;
      Intrinsics.a(item, "it");
      collection.add(companion.fromEntity(item));
    }
    return collection;
  }
}
