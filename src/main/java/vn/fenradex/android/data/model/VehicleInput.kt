package vn.fenradex.android.data.model

/**
 * The vehicle the detail screen sends on Submit (update) and, with only its id, on Cancel (delete).
 */
class VehicleInput() {
    var id: String? = null
    var typeId: Int? = null
    var colorCode: String? = null
    var plateNumber: String? = null
    var branch: String? = null
    var marketName: String? = null
    var photoUrl: String? = null

    constructor(id: String) : this() {
        this.id = id
    }
}
