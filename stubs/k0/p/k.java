// Stand-in for kotlin.collections.EmptyMap under its shrunk name k0.p.k: b = the empty map.
package k0.p;

import java.util.Map;

public final class k {
    @SuppressWarnings("rawtypes")
    public static final Map b = kotlin.collections.MapsKt.emptyMap();

    private k() {
    }
}
