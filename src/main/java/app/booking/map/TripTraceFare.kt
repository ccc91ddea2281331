package app.booking.map

import app.data.model.TripTrace

/**
 * The fare of a meter as a long, read as a property (TripState reads meter.fareLong).
 */
internal val TripTrace.fareLong: Long
    get() = getFareLong()
