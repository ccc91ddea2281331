/*
 * Realm entity holding a trip id, command and error text, timestamps and boolean flags, plus a
 * detached snapshot class. Several properties (markedCancel, nullTrip, flagged, isFlagged,
 * cmdDetail, startedAt, syncedAt) have no storage of their own and read and write a stored field,
 * so one stored value can be reached under two or three names. applyState and clearReadError
 * change the entity in place, and, like any setter on a Realm-managed object, they must run inside
 * a write transaction. TripEntityWrapper copies the values once into read-only fields.
 */
package app.data.entity

import app.data.realm.trip.TripEntityFields
import io.realm.RealmObject

open class TripEntity : RealmObject(), TripEntityFields {

    /**
     * Nullable here, but building a TripEntityWrapper requires it to be set.
     */
    override var tripId: String? = null

    /**
     * applyState sets this to true only for FinishedTrip; nothing in this class sets it back to
     * false.
     */
    override var isFinishedCmdResolved: Boolean = false

    override var isNullTrip: Boolean = false

    override var isMarkedCancel: Boolean = false

    override var isPermissionDenied: Boolean = false

    override var isErrorCodeResolved: Boolean = false

    /**
     * Storage behind flagged, isFlagged and the wrapper's isFlagged and flagged.
     */
    override var isFbIsSent: Boolean = false

    override var errorCodeFromFirebase: String? = null

    override var fbDetail: String? = null

    override var readError: String? = null

    /**
     * applyState writes state.name here.
     */
    override var finishedCmd: String? = null

    override var timestamp: Long = 0L

    /**
     * Storage behind startedAt.
     */
    override var fbErrorTimestamp: Long = 0L

    /**
     * Storage behind syncedAt.
     */
    override var fbRetryCount: Long = 0L

    override var momoData: String? = null

    // The fields above under the names the trip transactions use (no storage of their own).

    @set:JvmName("setMarkedCancelAlias")
    var markedCancel: Boolean
        get() = isMarkedCancel
        set(value) { isMarkedCancel = value }

    /**
     * The setter gets another JVM name because the default setNullTrip would clash with the setter
     * of isNullTrip; markedCancel above is renamed for the same reason.
     */
    @set:JvmName("setNullTripAlias")
    var nullTrip: Boolean
        get() = isNullTrip
        set(value) { isNullTrip = value }

    /**
     * The default name setFlagged is already taken by the setter of isFlagged, so this one is
     * renamed; both properties read and write isFbIsSent.
     */
    @set:JvmName("setFlaggedAlias")
    var flagged: Boolean
        get() = isFbIsSent
        set(value) { isFbIsSent = value }

    /**
     * Reads and writes fbDetail; the wrapper copies the same value into its own cmdDetail.
     */
    open var cmdDetail: String?
        get() = fbDetail
        set(value) { fbDetail = value }

    /**
     * startedAt is stored in fbErrorTimestamp.
     */
    open var startedAt: Long
        get() = fbErrorTimestamp
        set(value) { fbErrorTimestamp = value }

    /**
     * syncedAt is stored in fbRetryCount.
     */
    open var syncedAt: Long
        get() = fbRetryCount
        set(value) { fbRetryCount = value }

    /**
     * Resets only readError; the error code and its resolved flag stay as they are.
     */
    fun clearReadError() {
        readError = null
    }

    /**
     * Same stored value as flagged; only the JVM accessor names differ.
     */
    open var isFlagged: Boolean
        get() = isFbIsSent
        set(value) { isFbIsSent = value }

    /** The reason the rider gave when cancelling, in the app's language. */
    var cancelReason: String? = null

    /** The trip extras sent with it, as JSON. */
    open var extraInfo: String? = null

    /**
     * Records the state the trip's commands reached: a finished trip resolves its finishing
     * command; markCancel marks it cancelled.
     */
    fun applyState(state: app.data.model.CommandParser.TripState, markCancel: Boolean) {
        // Example: FinishedTrip with markCancel false stores that state's name and sets
        // isFinishedCmdResolved to true; any other state only records its name.
        finishedCmd = state.name
        if (state == app.data.model.CommandParser.TripState.FinishedTrip) {
            isFinishedCmdResolved = true
        }
        // Only ever sets isMarkedCancel to true; passing false leaves an earlier true in place.
        if (markCancel) {
            isMarkedCancel = true
        }
    }

    /**
     * Representación de la entidad.
     */
    class TripEntityWrapper(entity: TripEntity) {

        /**
         * Guaranteed non-null because init reads entity.tripId with !!.
         */
        @JvmField val tripId: String
        val isFinishedCmdResolved: Boolean
        val isNullTrip: Boolean
        val isMarkedCancel: Boolean
        val isPermissionDenied: Boolean
        val isErrorCodeResolved: Boolean
        /**
         * Copied from isFbIsSent.
         */
        val isFlagged: Boolean
        val errorCodeFromFirebase: String?
        @JvmField val cmdDetail: String?
        val readError: String?
        val finishedCmd: String?
        @JvmField val timestamp: Long
        /**
         * Copied from fbErrorTimestamp.
         */
        @JvmField val startedAt: Long
        /**
         * Copied from fbRetryCount.
         */
        @JvmField val syncedAt: Long

        /** isMarkedCancel and isFlagged as fields under the names the trip helpers read. */
        @JvmField val markedCancel: Boolean = entity.isMarkedCancel
        /**
         * Always equal to isFlagged, since both are read-only copies of isFbIsSent.
         */
        @JvmField val flagged: Boolean = entity.isFbIsSent

        /** The error code under the name the sync checks read. */
        val isErrorCodeFromFirebase: String? get() = errorCodeFromFirebase

        /**
         * Each value is read once here, so the wrapper does not follow later changes to the
         * entity.
         */
        init {
            // Throws NullPointerException when the entity has no tripId.
            tripId = entity.tripId!!
            isFinishedCmdResolved = entity.isFinishedCmdResolved
            isNullTrip = entity.isNullTrip
            isMarkedCancel = entity.isMarkedCancel
            isPermissionDenied = entity.isPermissionDenied
            isErrorCodeResolved = entity.isErrorCodeResolved
            isFlagged = entity.isFbIsSent
            errorCodeFromFirebase = entity.errorCodeFromFirebase
            cmdDetail = entity.fbDetail
            readError = entity.readError
            finishedCmd = entity.finishedCmd
            timestamp = entity.timestamp
            startedAt = entity.fbErrorTimestamp
            syncedAt = entity.fbRetryCount
        }

        /**
         * Compares the fourteen values copied in init; markedCancel and flagged are left out, but
         * they always equal isMarkedCancel and isFlagged.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false
            other as TripEntityWrapper
            if (tripId != other.tripId) return false
            if (isFlagged != other.isFlagged) return false
            if (syncedAt != other.syncedAt) return false
            if (startedAt != other.startedAt) return false
            if (isFinishedCmdResolved != other.isFinishedCmdResolved) return false
            if (isNullTrip != other.isNullTrip) return false
            if (isMarkedCancel != other.isMarkedCancel) return false
            if (isPermissionDenied != other.isPermissionDenied) return false
            if (isErrorCodeResolved != other.isErrorCodeResolved) return false
            if (errorCodeFromFirebase != other.errorCodeFromFirebase) return false
            if (readError != other.readError) return false
            if (finishedCmd != other.finishedCmd) return false
            if (timestamp != other.timestamp) return false
            if (cmdDetail != other.cmdDetail) return false
            return true
        }

        /**
         * Hashes the same fourteen values equals compares, in a different order, so equal wrappers
         * still give equal hashes.
         */
        override fun hashCode(): Int {
            var result = tripId.hashCode()
            result = 31 * result + isFinishedCmdResolved.hashCode()
            result = 31 * result + isFlagged.hashCode()
            result = 31 * result + syncedAt.hashCode()
            result = 31 * result + startedAt.hashCode()
            result = 31 * result + isNullTrip.hashCode()
            result = 31 * result + isPermissionDenied.hashCode()
            result = 31 * result + isErrorCodeResolved.hashCode()
            result = 31 * result + isMarkedCancel.hashCode()
            result = 31 * result + (errorCodeFromFirebase?.hashCode() ?: 0)
            result = 31 * result + (readError?.hashCode() ?: 0)
            result = 31 * result + (finishedCmd?.hashCode() ?: 0)
            result = 31 * result + (cmdDetail?.hashCode() ?: 0)
            result = 31 * result + timestamp.hashCode()
            return result
        }

        /**
         * The text leaves out isFlagged, cmdDetail, startedAt and syncedAt, and prints
         * isMarkedCancel as markedCancel.
         */
        override fun toString(): String {
            return "TripEntity(tripId='$tripId', " +
                    "isFinishedCmdResolved=$isFinishedCmdResolved, " +
                    "isNullTrip=$isNullTrip, " +
                    "isPermissionDenied=$isPermissionDenied, " +
                    "isErrorCodeResolved=$isErrorCodeResolved, " +
                    "errorCodeFromFirebase=$errorCodeFromFirebase, " +
                    "readError=$readError, " +
                    "finishedCmd=$finishedCmd, " +
                    "markedCancel=$isMarkedCancel, " +
                    "timestamp=$timestamp)"
        }
    }
}
