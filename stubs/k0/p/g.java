// Stand-in for kotlin.collections.CollectionsKt under its shrunk name k0.p.g: the overloads called.
package k0.p;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class g {
    private g() {
    }

    /** first(List). */
    public static <T> T a(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** last(List). */
    public static <T> T b(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** toList(Iterable) (a raw List, as the callers hand it on to differently typed fields). */
    @SuppressWarnings("rawtypes")
    public static <T> List a(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** sortedWith(Iterable, Comparator). */
    public static <T> List<T> a(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** joinToString$default(items, separator, prefix, postfix, limit, truncated, transform, mask). */
    public static <T> String a(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
                               CharSequence postfix, int limit, CharSequence truncated,
                               Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
