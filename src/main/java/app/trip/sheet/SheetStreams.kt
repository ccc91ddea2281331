package app.trip.sheet

import app.data.entity.TripEntity.TripEntityWrapper
import app.trip.rx.ValuePair
import io.reactivex.functions.Function

/**
 * The rider's trips to (newest trip marked for cancellation, oldest active trip), as the feedback
 * sheet reads them; the work is app.cache.TripBoundsMapper's.
 */
@Suppress("UNCHECKED_CAST")
val TripBoundsMapper: Function<List<TripEntityWrapper>, ValuePair<TripEntityWrapper?, TripEntityWrapper?>> =
    app.cache.TripBoundsMapper.INSTANCE as Function<List<TripEntityWrapper>, ValuePair<TripEntityWrapper?, TripEntityWrapper?>>

/** A pair taken apart in a lambda's parameters: first, then second. */
operator fun <T, R> ValuePair<T, R>.component1(): T = first

operator fun <T, R> ValuePair<T, R>.component2(): R = second
