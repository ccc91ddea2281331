/*
 * RxJava function that hands a non-null List to the stored Kotlin Function1 and casts its result
 * to a Guava Optional. Kinds 0 and 1 are identical.
 */
package unnamed;

import java.util.List;

import com.google.common.base.Optional;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import k0.t.c.Intrinsics;

public final class OptionalListMapper<T, R> implements Function {
  public final int kind;
  public final Object target;

  @Override
  public final Object apply(Object t) {
    switch (this.kind) {
      case 0:
        // A null list is rejected through Intrinsics with the name "it". A function result that is
        // not an Optional fails with a ClassCastException at the cast.
        List list = (List) t;
        if (list != null) {
          return (Optional) ((Function1) this.target).invoke(list);
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
      case 1:
        List list2 = (List) t;
        if (list2 != null) {
          return (Optional) ((Function1) this.target).invoke(list2);
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
      default:
        throw null;
    }
  }

  public OptionalListMapper(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }
}
