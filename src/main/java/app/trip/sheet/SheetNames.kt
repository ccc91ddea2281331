package app.trip.sheet

/** The feedback sheet's router as its interactor names it. */
typealias UserListNavigation = TripRouter
