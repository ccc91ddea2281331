/*
 * Holds one navigation target: a URI path, an optional payload and path id, and a reference to
 * `manager`, plus a mutable `consumed` flag. Equality and hashing cover all five values.
 */
package app.activity.support

import android.net.Uri

class NavigationInfo(
    @JvmField val manager: g0.m.b.c.t.a.b,
    @JvmField val path: Uri,
    @JvmField val data: Any?,
    val pathId: Int? = null
) {
    /**
     * `consumed` takes part in `equals` and `hashCode`. Changing it alters the hash, so an
     * instance kept in a hash-based set or map must not have it flipped while stored there.
     */
    @JvmField var consumed: Boolean = false

    override fun hashCode(): Int {
        var result = manager.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (pathId ?: 0)
        result = 31 * result + consumed.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NavigationInfo

        if (manager != other.manager) return false
        if (path != other.path) return false
        if (data != other.data) return false
        if (pathId != other.pathId) return false
        if (consumed != other.consumed) return false

        return true
    }

    /**
     * Leaves out `manager` and `consumed`, so two unequal instances can print the same.
     */
    override fun toString() = "NavigationInfo(path($pathId)=$path, data=$data)"

}
