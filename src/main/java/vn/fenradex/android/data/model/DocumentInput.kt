package vn.fenradex.android.data.model

/**
 * The document the detail screen sends on Submit (update) and, with only its id, on Cancel (delete).
 */
class DocumentInput() {
    var id: String? = null
    var vehicleId: Long? = null
    /** The kind of document (the id of its DocumentTypeInfo), which the document list matches by. */
    var type: Number? = null
    var documentNumber: String? = null
    var owner: String? = null
    var province: String? = null
    var plateNumber: String? = null
    var frontPhotoUrl: String? = null
    var backPhotoUrl: String? = null
    var issueDate: Long? = null
    var expireDate: Long? = null

    constructor(id: String) : this() {
        this.id = id
    }
}
