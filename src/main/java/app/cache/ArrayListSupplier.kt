/*
 * Supplies a fresh, empty ArrayList typed as Any on every call.
 */
package app.cache

object ArrayListSupplier : () -> Any {

    override fun invoke(): Any = ArrayList<Any>()

}
