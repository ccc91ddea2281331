// Stand-in for kotlin.ranges.RangesKt under its shrunk name k0.v.e_2: b(from, to) = until, iterated as k0.p.l.
package k0.v;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class e_2 {
    private e_2() {
    }

    /** from until to; its iterator is a k0.p.l (IntIterator). */
    public static Iterable<Integer> b(int from, int to) {
        final IntRange range = RangesKt.until(from, to);
        return () -> k0.p.l.of(range.iterator());
    }
}
