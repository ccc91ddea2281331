/*
 * Maps any value to Unit; attach ends its stream with it.
 */
package app.map.home

import io.reactivex.functions.Function

object ShowCompletionMapper : Function<Any, Unit> {
    override fun apply(unused: Any) = Unit
}
