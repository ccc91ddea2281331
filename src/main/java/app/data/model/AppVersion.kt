/*
 * Holds an app version string with its message and gives them value equality: two instances are
 * equal only when both fields match, and the hash mixes both fields with the factor 31.
 */
package app.data.model

class AppVersion(@JvmField val message: String, @JvmField val version: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppVersion) return false

        if (message != other.message) return false
        return version == other.version
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

}
