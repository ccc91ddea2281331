package app.data.realm.trip

/**
 * The TripEntity fields the proxy reads and writes. toString reads every value through this interface.
 */
interface TripEntityFields {
    var tripId: String?

    /** isFinishedCmdResolved, stored as "isRateFinished". */
    val isRateFinished: Boolean
        get() = isFinishedCmdResolved

    var isMarkedCancel: Boolean

    var fbErrorTimestamp: Long

    var isErrorCodeResolved: Boolean

    var errorCodeFromFirebase: String?

    var isFbIsSent: Boolean

    var finishedCmd: String?

    var readError: String?

    var momoData: String?

    var isFinishedCmdResolved: Boolean

    var timestamp: Long

    var fbRetryCount: Long

    var isNullTrip: Boolean

    var fbDetail: String?

    var isPermissionDenied: Boolean
}
