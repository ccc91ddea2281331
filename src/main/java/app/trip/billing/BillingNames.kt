package app.trip.billing

/** The bill's presenter as the interactor names it. */
typealias BillingPresenter = TripBillingPresenter

/** The bill's view contract as the presenter names it. */
typealias BillingView = BillingInteractor.BillingView

/** Pairs the latest values of two streams (the typed form of app.trip.rx.PairCombiner). */
fun <A, B> pairOf(): io.reactivex.functions.BiFunction<A, B, Pair<A, B>> =
    io.reactivex.functions.BiFunction { a, b -> Pair(a, b) }
