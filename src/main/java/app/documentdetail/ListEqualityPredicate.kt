/*
 * Compares two lists index by index, for use wherever an RxJava BiPredicate is expected. All three
 * kinds run the same comparison, and the three shared companion instances differ only in kind.
 * Items are compared with !=, which uses equals, so null items compare without throwing.
 */
package app.documentdetail

import io.reactivex.functions.BiPredicate

/**
 * Treats two lists as equal when they have the same size and equal items at every index.
 */
class ListEqualityPredicate(val kind: Int) : BiPredicate<List<*>, List<*>> {

    override fun test(left: List<*>, right: List<*>): Boolean {
        when (kind) {
            // Sizes are checked first, so right[index] never goes out of bounds. The return inside
            // forEachIndexed leaves test itself with false at the first unequal pair. Example: [1,
            // 2] against [1, 3] stops at index 1 and gives false, while [] against [] skips the
            // loop and gives true.
            0 -> {
                var equal = false
                val size = left.size
                if (size == right.size) {
                    if (size != 0) {
                        left.forEachIndexed { index, item ->
                            if (item != right[index]) {
                                return equal
                            }
                        }
                    }
                    equal = true
                }
                return equal
            }
            1 -> {
                var equal = false
                val size = left.size
                if (size == right.size) {
                    if (size != 0) {
                        left.forEachIndexed { index, item ->
                            if (item != right[index]) {
                                return equal
                            }
                        }
                    }
                    equal = true
                }
                return equal
            }
            2 -> {
                var equal = false
                val size = left.size
                if (size == right.size) {
                    if (size != 0) {
                        left.forEachIndexed { index, item ->
                            if (item != right[index]) {
                                return equal
                            }
                        }
                    }
                    equal = true
                }
                return equal
            }
        }
        // Reached only for a kind other than 0, 1 or 2, since each of those branches returns.
        throw NullPointerException()
    }

    /**
     * The instances hold no state beyond kind, so each one can be shared across streams.
     */
    companion object {
        @JvmField
        val LIST_EQUALITY_FIRST = ListEqualityPredicate(0)

        @JvmField
        val LIST_EQUALITY_SECOND = ListEqualityPredicate(1)

        @JvmField
        val LIST_EQUALITY_THIRD = ListEqualityPredicate(2)
    }
}
