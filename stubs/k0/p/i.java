// Stand-in for kotlin.collections.EmptyList under its shrunk name k0.p.i: b = the empty list.
package k0.p;

import java.util.List;

public final class i {
    @SuppressWarnings("rawtypes")
    public static final List b = kotlin.collections.CollectionsKt.emptyList();

    private i() {
    }
}
