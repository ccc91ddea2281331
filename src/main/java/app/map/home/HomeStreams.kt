package app.map.home

import app.trip.rx.Quintuple
import app.trip.rx.Triple
import app.trip.rx.ValuePair
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function5

/*
 * The shared combiners of app.trip.rx as the map home passes them to combineLatest: the inputs
 * kept in order in a ValuePair, Triple or Quintuple (the screen casts each part back).
 */

@Suppress("UNCHECKED_CAST")
val PairCombiner: BiFunction<Any, Any, ValuePair<Any, Any>> =
    app.trip.rx.PairCombiner.INSTANCE as BiFunction<Any, Any, ValuePair<Any, Any>>

@Suppress("UNCHECKED_CAST")
val TripleFactory: Function3<Any, Any, Any, Triple<Any, Any, Any>> =
    app.trip.rx.TripleFactory.INSTANCE as Function3<Any, Any, Any, Triple<Any, Any, Any>>

@Suppress("UNCHECKED_CAST")
val QuintupleFactory: Function5<Any, Any, Any, Any, Any, Quintuple<Any, Any, Any, Any, Any>> =
    app.trip.rx.QuintupleFactory.INSTANCE as Function5<Any, Any, Any, Any, Any, Quintuple<Any, Any, Any, Any, Any>>

/** A pair taken apart in a lambda's parameters: first, then second. */
operator fun <T, R> ValuePair<T, R>.component1(): T = first

operator fun <T, R> ValuePair<T, R>.component2(): R = second
