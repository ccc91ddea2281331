/*
 * Treats two maps as equal when they have the same size and each key of left maps to an equal
 * value in right.
 */
package app.booking.confirm

import i0.d.v.c

internal object MapEqualityComparator : c<Map<Any?, Any?>, Map<Any?, Any?>> {
    override fun a(left: Map<Any?, Any?>, right: Map<Any?, Any?>): Boolean {
        var result = false

        if (left.size == right.size) {
            val size = left.size

            // Two empty maps compare as equal. Values are compared with ==, so each value's
            // equals() decides the result.
            if (size != 0) {
                result = true
                for (entry1 in left) {
                    if (entry1.value != right[entry1.key]) {
                        result = false
                        break
                    }
                }
            } else {
                result = true
            }
        }

        return result
    }
}
