/*
 * Carries one trip command from JSON as a raw value with its uid and timestamp, and turns the
 * value into a TripStatus the first time the command is read. Equality rests on value alone.
 */
package app.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OnlineTripCommand constructor(
    // @formatter:off
    @Expose @SerializedName("value") val value: String?,
    @Expose @SerializedName("uid") val uid: String?,
    @Expose @SerializedName("timestamp") val timestamp: Long?
    // @formatter:on
) {
    var command: TripStatus? = null
        get() {
            // The first read resolves value through TripStatus.lookup and caches the result. A
            // null result is not cached, so lookup runs again on each read. An explicit assignment
            // to command replaces the lookup.
            if (field == null) field = TripStatus.lookup(value)

            return field
        }

    /** The command (as the payment countdown reads it). */
    val status: TripStatus? get() = command

    /** When the command was written, in ms. */
    val createdAt: Long? get() = timestamp

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OnlineTripCommand

        // Only value counts, so two commands with the same value but a different uid or timestamp
        // are equal and hash alike.
        return value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    /**
     * Reading command here runs the lookup if it has not run yet.
     */
    override fun toString() = "OnlineTripCommand(type=$command, timeStamp=$timestamp)"
}
