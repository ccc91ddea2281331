/*
 * Returns the value of a() on a new e_2 after calling b() on it.
 */
package app.cache

import g0.h.f.e_2

object JsonBuilderSupplier : () -> Any {
    override fun invoke(): Any {
        val builder = e_2()
        builder.b()
        return builder.a()
    }
}
