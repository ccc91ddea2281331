package app.data.model

/**
 * What a trip meter reports, as whole numbers: distance (m), duration (s), fare and minimum fare.
 */
abstract class TripTrace {
    abstract fun getDistanceLong(): Long
    abstract fun getDurationLong(): Long
    abstract fun getFareMinimumLong(): Long
    abstract fun getFareLong(): Long

    override fun equals(other: Any?): Boolean = other is TripTrace

    override fun hashCode(): Int = 0
}
