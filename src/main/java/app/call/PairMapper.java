/*
 * Stateless mapper shared through instance. It unwraps both Optional TapHandler values of a
 * ValuePair, turning absent ones into null, and builds a MapManager.CombinedOption with first and
 * second kept in order.
 */
package app.call;

import app.booking.map.TapHandler;
import app.trip.rx.ValuePair;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PairMapper<T, R> implements Function {

   public static final PairMapper instance = new PairMapper<>();

   public Object apply(Object data) {
      ValuePair it = (ValuePair)data;
      Intrinsics.checkParameterIsNotNull(it, "it");
      return new MapManager.CombinedOption((TapHandler)((Optional)it.getFirst()).orNull(),
                                  (TapHandler)((Optional)it.getSecond()).orNull());
   }
}
