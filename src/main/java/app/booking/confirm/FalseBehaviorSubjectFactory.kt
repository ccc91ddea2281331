/*
 * Returns i0.d.z.a.c(false), typed as Any, each time invoke is called.
 */
package app.booking.confirm

object FalseBehaviorSubjectFactory : Function0<Any> {
    override fun invoke(): Any {
        return i0.d.z.a.c(false)
    }
}
