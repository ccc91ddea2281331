// Part of the RIB framework stand-in's path navigator (g0.m.b.c.t, renamed f): a screen registered on a back stack under
// its name. The stack tells it which child the current path names after it, and asks it for its state when leaving.
package g0.m.b.c.t;

import java.util.Map;

import g0.m.b.c.e_2;

public interface f {
    /**
     * The current path reached this node: child is the path segment after this node's name (null when the node is
     * the last segment), data the state saved for this node in this entry (or the entry's data when the node is the
     * last segment), params the path's query parameters (see a.h.a for the back flag).
     */
    void a(e_2 bundle, String child, Object data, Map<String, String> params);

    /** The path moves on from the entry this node is in: returns the state to keep there (given the one kept so far). */
    Object a(Object savedState);
}
