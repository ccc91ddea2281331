// Part of the RIB framework stand-in's path navigator (g0.m.b.c.t, renamed g): read access to a back stack of paths.
package g0.m.b.c.t;

import android.net.Uri;

public interface g {
    /** Position (0 = bottom) of the newest entry with this path, or null when the stack has no such entry. */
    Integer a(Uri path);

    /** Number of entries. */
    int b();
}
