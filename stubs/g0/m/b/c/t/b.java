// Part of the RIB framework stand-in (g0.m.b): the back stack of the path navigator (renamed g0.m.b.c.t.b). It keeps the
// entries (path, data, the states the screens left) and the screens registered by name; after every change each
// registered screen whose name is a segment of the top path is told the segment after it (its child) and the query.
package g0.m.b.c.t;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class b implements a.d {

    /** One entry of the stack. */
    public static final class Entry {
        public final Uri path;
        public final Object data;
        public final Integer requestCode;
        /** State each screen left in this entry when the path moved on, by screen name. */
        public final Map<String, Object> states = new HashMap<>();

        public Entry(Uri path, Object data, Integer requestCode) {
            this.path = path;
            this.data = data;
            this.requestCode = requestCode;
        }

        @Override
        public String toString() {
            return "Entry(" + path + ", data=" + data + ")";
        }
    }

    public final String name;
    private final List<Entry> entries = new ArrayList<>();
    private final Map<String, f> nodes = new LinkedHashMap<>();
    /** Bumped on every change, so a delivery that caused another change stops delivering the stale path. */
    private int version;
    /** The screens told about the path of the dispatch in progress (null outside a dispatch). */
    private java.util.Set<f> delivered;

    public b(String name, Uri defaultUri, Object data) {
        this.name = name;
        if (defaultUri != null) {
            entries.add(new Entry(defaultUri, data, null));
        }
    }

    private Entry top() {
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }

    /** The entries, bottom first. */
    public final List<Entry> entries() {
        return new ArrayList<>(entries);
    }

    @Override
    public Object getData() {
        Entry top = top();
        return top != null ? top.data : null;
    }

    @Override
    public Uri a() {
        Entry top = top();
        return top != null ? top.path : null;
    }

    @Override
    public int b() {
        return entries.size();
    }

    @Override
    public Integer a(Uri path) {
        for (int index = entries.size() - 1; index >= 0; index--) {
            if (entries.get(index).path.equals(path)) {
                return index;
            }
        }
        return null;
    }

    @Override
    public void a(Uri path, Object data) {
        move(path, data, null, 0);
    }

    @Override
    public void a(Uri path, Object data, int count) {
        move(path, data, null, count);
    }

    /** Pushes path for a result: the request code stays with the entry. */
    public void a(Uri path, int requestCode, Object data) {
        move(path, data, requestCode, 0);
    }

    private void move(Uri path, Object data, Integer requestCode, int count) {
        if (path == null) {
            throw new IllegalArgumentException("path");
        }
        saveStates();
        int drop = count < 0 ? entries.size() : Math.min(count, entries.size());
        for (int index = 0; index < drop; index++) {
            entries.remove(entries.size() - 1);
        }
        entries.add(new Entry(path, data, requestCode));
        dispatch(false);
    }

    @Override
    public void b(Uri path) {
        Integer index = a(path);
        if (index == null) {
            a(path, null);
            return;
        }
        if (index == entries.size() - 1) {
            return;
        }
        while (entries.size() > index + 1) {
            entries.remove(entries.size() - 1);
        }
        dispatch(true);
    }

    @Override
    public boolean c() {
        return a(1, false);
    }

    /**
     * Pops size entries (-1: all but the bottom one). The bottom entry always stays. Without force the pop happens
     * only when size entries are there to pop; with force as many as there are go.
     */
    @Override
    public boolean a(int size, boolean force) {
        int available = entries.size() - 1;
        int wanted = size < 0 ? available : size;
        if (wanted <= 0 || available <= 0 || (!force && wanted > available)) {
            return false;
        }
        int drop = Math.min(wanted, available);
        saveStates();
        for (int index = 0; index < drop; index++) {
            entries.remove(entries.size() - 1);
        }
        dispatch(true);
        return true;
    }

    @Override
    public void a(String nodeName, f node) {
        if (nodeName == null || node == null) {
            throw new IllegalArgumentException("name/node");
        }
        nodes.put(nodeName, node);
        Entry top = top();
        if (top != null) {
            if (delivered != null) {
                delivered.add(node);
            }
            deliver(nodeName, node, top, a.h.of(top.path, false));
        }
    }

    @Override
    public void a(String nodeName) {
        nodes.remove(nodeName);
    }

    @Override
    public void close() throws IOException {
        nodes.clear();
    }

    /** Lets the screens of the top path leave their state in the top entry before the path moves on. */
    private void saveStates() {
        Entry top = top();
        if (top == null) {
            return;
        }
        for (String segment : top.path.getPathSegments()) {
            f node = nodes.get(segment);
            if (node != null) {
                top.states.put(segment, node.a(top.states.get(segment)));
            }
        }
    }

    /** Tells every registered screen of the top path what comes after it, parents first. */
    private void dispatch(boolean back) {
        int current = ++version;
        Entry top = top();
        if (top == null) {
            return;
        }
        Map<String, String> params = a.h.of(top.path, back);
        java.util.Set<f> outer = delivered;
        delivered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        try {
            for (String segment : new ArrayList<>(top.path.getPathSegments())) {
                f node = nodes.get(segment);
                if (node != null && delivered.add(node)) {
                    deliver(segment, node, top, params);
                    if (version != current) {
                        return;
                    }
                }
            }
        } finally {
            delivered = outer;
        }
    }

    private static void deliver(String nodeName, f node, Entry entry, Map<String, String> params) {
        List<String> segments = entry.path.getPathSegments();
        int position = segments.indexOf(nodeName);
        if (position < 0) {
            return;
        }
        String child = position + 1 < segments.size() ? segments.get(position + 1) : null;
        Object data = entry.states.containsKey(nodeName) ? entry.states.get(nodeName) : (child == null ? entry.data : null);
        node.a(null, child, data, params);
    }

    @Override
    public String toString() {
        return "BackStack(" + name + ", " + entries + ")";
    }
}
