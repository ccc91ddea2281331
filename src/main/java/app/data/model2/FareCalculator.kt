/*
 * Turns an optional fare setting and an optional fare modifier into numeric fare figures. A
 * missing setting figure becomes 0. A missing modifier part becomes neutral: ratio 1, delta 0, and
 * no upper or lower bound. Every figure is computed lazily on first read and then kept. The
 * modifier feeds only the adjusted minimum.
 */
package app.data.model2

import kotlin.math.max
import kotlin.math.min

class FareCalculator(val config: FareSetting?, val modifiers: FareModifier?) {
    val fareInitial by lazy { config?.initial?.toInt() ?: 0 }
    val farePerKm by lazy { config?.perKm?.toLong() ?: 0 }
    val farePerMin by lazy { config?.perMin?.toLong() ?: 0 }
    val fareMin by lazy { config?.minimum?.toLong() ?: 0 }
    private val modifierRatio by lazy { modifiers?.ratio?.toDouble() ?: 1.toDouble() }
    private val modifierDelta by lazy { modifiers?.delta?.toDouble() ?: 0.toDouble() }
    private val modifierMax by lazy { modifiers?.max?.toDouble() ?: Double.POSITIVE_INFINITY }
    private val modifierMin by lazy { modifiers?.min?.toDouble() ?: Double.NEGATIVE_INFINITY }

    // Minimum fare adjusted by the modifiers, rounded down to a multiple of 1000
    val minimum: Long? by lazy {
        val res = config?.minimum?.toLong()
        if (res != null && modifiers != null) {
            // The surcharge is ratio times base plus delta, clamped by max and then by min.
            // Example: base 25000, ratio 0.05, delta 0 gives 1250, the total is 26250, and the
            // result is 26000. Without modifiers, the base is returned unrounded.
            val delta = min(modifierRatio * res + modifierDelta, modifierMax)
            val value = max(delta, modifierMin).toLong()
            val min = res + value
            (min / 1000f).toLong() * 1000
        } else {
            res
        }
    }

    /**
     * Two calculators are equal only when both their setting and their modifier are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FareCalculator
        if (config != other.config) return false
        if (modifiers != other.modifiers) return false
        return true
    }

    override fun hashCode(): Int {
        var result = config?.hashCode() ?: 0
        result = 31 * result + (modifiers?.hashCode() ?: 0)
        return result
    }
}
