/*
 * Writes each received value, cast to Float, into the view's animValue.
 */
package app.droplocation.ui

import i0.d.v.e_2

class FloatValueConsumer(val state: DropLocationView) : e_2<Any> {
	override fun accept(t: Any?) {
		state.animValue = t as Float
	}
}
