/*
 * Returns the result of i0.d.z.a<Any>(), typed as Any, whenever invoked.
 */
package app.booking.confirm

object BehaviorStreamSupplier : Function0<Any> {
    override fun invoke(): Any {
        return i0.d.z.a<Any>()
    }
}
