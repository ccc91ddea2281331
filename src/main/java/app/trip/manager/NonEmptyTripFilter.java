/*
 * An Rx predicate that passes a ValuePair only when its first element, cast to a Collection, is
 * non-empty; a null first element makes Intrinsics throw, and a first element that is not a
 * Collection makes the cast throw.
 */
package app.trip.manager;

import app.trip.rx.ValuePair;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class NonEmptyTripFilter<T> implements Predicate {
  public static final NonEmptyTripFilter INSTANCE = new NonEmptyTripFilter<>();

  @Override
  public boolean test(Object o) {
    ValuePair it = (ValuePair) o;
    Intrinsics.checkParameterIsNotNull(it, "it");
    Object first = it.first;
    Intrinsics.checkExpressionValueIsNotNull(first, "it.first");
    return !((Collection) first).isEmpty();
  }
}
