package app.trip.manager

/**
 * The active request under the name the promotion screens cast to; the same class as
 * TripScreenState.
 */
typealias TripRequestImpl = TripScreenState
