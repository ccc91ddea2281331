/*
 * Adds a fifth value on top of Quadruple and compares and hashes it the same way. toString is
 * inherited from Quadruple, so the fifth value does not appear in it.
 */
package app.trip.rx;

open class Quintuple<T, R, Y, F, L>(first: T, second: R, third: Y, fourth: F, @JvmField val fifth: L) :
    Quadruple<T, R, Y, F>(first, second, third, fourth) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Quintuple<*, *, *, *, *>) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        return fifth == other.fifth
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + (fifth?.hashCode() ?: 0)
    }
}
