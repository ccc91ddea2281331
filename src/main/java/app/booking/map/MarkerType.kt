package app.booking.map

/** The kind of a trip marker (pick-up, drop-off, finding ...), as the booking screens name it. */
typealias MarkerType = TripMarker.MarkerType
