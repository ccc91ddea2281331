package app.trip.manager

/**
 * The screen state of the active request under the name the booking screens cast to; the same
 * class as TripScreenState.
 */
typealias TripScreenStateImpl = TripScreenState
