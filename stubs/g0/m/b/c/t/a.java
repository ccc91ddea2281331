// Part of the RIB framework stand-in (g0.m.b): the path navigator (renamed g0.m.b.c.t.a). It keeps named back stacks of
// paths such as /ROOT/SPLASH or /ROOT/MAP?x=y (d, made by a(Uri, Object, String), e.g. "MAIN"); screens register on a
// stack under their name (t.f) and are told which child the top path names after them, so each parent attaches that
// child. Pushing, replacing and popping paths moves between screens; c() is the back press.
package g0.m.b.c.t;

import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class a implements Closeable {

    /** Set once the navigator is closed; no stack is made after that. */
    public boolean b;

    private final Map<String, d> stacks = new LinkedHashMap<>();

    public a() {
    }

    /** Kotlin's default-argument constructor form: nothing to default here. */
    public a(int unused, int defaultsMask) {
        this();
    }

    /** The stacks by name (callers add the ones they make with a(Uri, Object, String)). */
    public Map<String, d> a() {
        return stacks;
    }

    /** Makes a new stack starting at defaultUri with its data; subclasses may wrap it (guards). */
    public d a(Uri defaultUri, Object data, String backStackName) {
        return new g0.m.b.c.t.b(backStackName, defaultUri, data);
    }

    /** The stack of this name; a missing stack is made empty-handed at "/" so that callers always get one. */
    public d b(String backStackName) {
        d stack = stacks.get(backStackName);
        if (stack == null) {
            if (b) {
                throw new IllegalStateException("Navigator is closed");
            }
            stack = a(Uri.parse("/"), null, backStackName);
            stacks.put(backStackName, stack);
        }
        return stack;
    }

    /** Makes the stack if it does not exist yet. */
    public final d createIfAbsent(String backStackName, Uri defaultUri, Object data) {
        d stack = stacks.get(backStackName);
        if (stack == null) {
            stack = a(defaultUri, data, backStackName);
            stacks.put(backStackName, stack);
        }
        return stack;
    }

    /** Back press: the newest stack that can go back does; false when none can. */
    public boolean c() {
        List<d> all = new ArrayList<>(stacks.values());
        for (int index = all.size() - 1; index >= 0; index--) {
            if (all.get(index).c()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void close() throws IOException {
        b = true;
        for (d stack : new ArrayList<>(stacks.values())) {
            stack.close();
        }
        stacks.clear();
    }

    /** A stack's owner, as NavigationInfo keeps it (the stack a navigation request came from). */
    public interface b {
    }

    /**
     * A back stack of paths (BackStack). The entries hold their path, their data and the state each screen left in
     * them. Every change tells the registered screens what the top path now names.
     */
    public interface d extends g, b, Closeable {
        /** The data of the top entry. */
        Object getData();

        /** The top path, or null when empty. */
        Uri a();

        /** Pops count entries (-1: all of them), then pushes path. */
        void a(Uri path, Object data, int count);

        /** Pushes path on top. */
        void a(Uri path, Object data);

        /** Goes back to the newest entry with this path (dropping those above it); pushes it when absent. */
        void b(Uri path);

        /** Back press: pops the top entry; false when only one is left. */
        boolean c();

        /** Registers a screen under its name; it is told the current path at once. */
        void a(String name, f node);

        /** Pops size entries (the bottom one always stays; without force only when size are there); true when popped. */
        boolean a(int size, boolean force);

        /** Unregisters the screen of this name. */
        void a(String name);
    }

    /** Query parameters of a path reached by going back (h.a tells them apart). */
    public static final class h {
        private h() {
        }

        /** True when these parameters come from a back move (pop), so a transition runs backwards. */
        public static boolean a(Map<String, String> params) {
            return params instanceof BackParams;
        }

        /** The parameters of a path as the screens get them; marked when the move went back. */
        public static Map<String, String> of(Uri path, boolean back) {
            Map<String, String> params = back ? new BackParams() : new HashMap<>();
            if (path != null && path.isHierarchical()) {
                for (String name : path.getQueryParameterNames()) {
                    String value = path.getQueryParameter(name);
                    params.put(name, value == null ? "" : value);
                }
            }
            return params;
        }

        private static final class BackParams extends HashMap<String, String> {
        }
    }
}
