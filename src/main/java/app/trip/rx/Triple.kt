/*
 * Extends ValuePair with a third value. Equality requires the ValuePair parts to match and the
 * third values to be equal. hashCode multiplies the parent hash by 31 and adds the third value's
 * hash, or 0 for null.
 */
package app.trip.rx;

open class Triple<T, R, Y>(
    first: T,
    second: R,
    @JvmField val third: Y
) : ValuePair<T, R>(first, second) {
    override fun toString(): String = "Data3(first=$first, second=$second, third=$third)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Triple<*, *, *>) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        return third == other.third
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + (third?.hashCode() ?: 0)
    }
}
