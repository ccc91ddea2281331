/*
 * Wraps a stored TrackedItem and exposes its id, labels and coordinates as read-only properties
 * that read the item on every access, plus a mutable booking count. equals compares these values
 * and bookCount, not item identity.
 */
package app.data.place

import app.data.entity.TrackedItem

/**
 * A favourite place read from the local store, with how often it was booked.
 */
class FavoritePlace(val item: TrackedItem, var bookCount: Int = 0) {
    val id: Long get() = item.getId()
    val alias: String? get() = item.getAlias()
    val name: String? get() = item.getName()
    val address: String? get() = item.getAddress()
    val latitude: Double get() = item.getLatitude()
    val longitude: Double get() = item.getLongitude()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoritePlace) return false
        // Compares the item's values and bookCount, so changing bookCount changes whether two
        // places are equal.
        return id == other.id && alias == other.alias && name == other.name && address == other.address &&
            latitude == other.latitude && longitude == other.longitude && bookCount == other.bookCount
    }

    override fun hashCode(): Int {
        // Name is left out, but because every hashed field is also one that equals compares, equal
        // places still hash alike.
        var result = id.hashCode()
        result = 31 * result + (alias?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        // bookCount is mutable and part of the hash, so a place stored in a hash set or as a map
        // key must not have its count changed while stored.
        return 31 * result + bookCount
    }

    override fun toString(): String = "FavoritePlace(id=$id, alias=$alias, name=$name, bookCount=$bookCount)"
}
