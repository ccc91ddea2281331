// Part of the RIB framework stand-in (g0.m.b, renamed g0.m.b.c.g): a router that holds its own view (every r is one);
// callers read the view through r's h_3.
package g0.m.b.c;

import android.view.View;

public interface g {
    /** The view this router shows. */
    View routerView();
}
