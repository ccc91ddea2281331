package app.trip.rx;

/**
 * Marker type. Callers cast it to AppLogger before logging.
 */
interface Logger
