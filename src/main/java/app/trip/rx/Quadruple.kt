/*
 * Extends Triple with a fourth value. Two instances are equal only when the first three values and
 * the fourth all match. The hash is the parent hash times 31 plus the fourth value's hash, using 0
 * for null.
 */
package app.trip.rx;

open class Quadruple<T, R, Y, F>(first: T, second: R, third: Y, @JvmField val fourth: F) :
    Triple<T, R, Y>(first, second, third) {
    override fun toString(): String =
        "Data4(first=$first, second=$second, third=$third, four=$fourth)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Quadruple<*, *, *, *>) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        return fourth == other.fourth
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + (fourth?.hashCode() ?: 0)
    }
}
