package vn.fenradex.android.data.model

/**
 * A submitted document of a vehicle as the backend returns it (the cache keeps a locked and an
 * editable list of these).
 */
class Document : Reviewable {
    var id: Any? = null
    var vehicleId: String? = null
    var plateNumber: String? = null
    var documentNumber: String? = null
    var owner: String? = null
    var province: String? = null
    var frontPhotoUrl: String? = null
    var backPhotoUrl: String? = null
    /** Local midnight of the day, in millis. */
    var issueDate: Long? = null
    var expireDate: Long? = null
    var rejected: Boolean? = null
    var reason: String? = null

    override val isRejected: Boolean
        get() = rejected == true

    override val rejectReason: String?
        get() = reason
}
