// Part of the RIB framework stand-in (g0.m.b, renamed g0.m.b.b.a.e_2): the type of a view presenter (the base class
// b.a.a does the work: it is told when its view is attached to and detached from the window). Nested: a, the builder that says which layout to inflate under which parent (and,
// with a name and a fragment manager, under which name the view is cached); d, the view cache (a_4).
package g0.m.b.b.a;

import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public interface e_2<V extends View> {

    /** The views cached per fragment manager. */
    d a_4 = new d();

    /** What a presenter inflates (the same builder as e.a, under this name). */
    class a extends e.a {
        public a(ViewGroup parent, int layoutRes, String cacheName, Object fragmentManager) {
            super(parent, layoutRes, cacheName, fragmentManager);
        }

        /** Kotlin's default-argument form: bit 4 drops the name, bit 8 the fragment manager. */
        public a(ViewGroup parent, int layoutRes, String cacheName, Object fragmentManager, int defaultsMask) {
            super(parent, layoutRes, cacheName, fragmentManager, defaultsMask);
        }
    }

    /** The view cache: views kept by name for each fragment manager, strongly while they live. */
    final class d {
        private final Map<Object, Map<String, WeakReference<View>>> weak = new WeakHashMap<>();
        private final Map<Object, Map<String, View>> strong = new WeakHashMap<>();

        d() {
        }

        /** Removes the view cached under name. */
        public synchronized void a(String name, Object fragmentManager) {
            if (name == null || fragmentManager == null) {
                throw new NullPointerException(name == null ? "name" : "fragmentManager");
            }
            Map<String, View> views = strong.get(fragmentManager);
            if (views != null) {
                views.remove(name);
            }
            Map<String, WeakReference<View>> refs = weak.get(fragmentManager);
            if (refs != null) {
                refs.remove(name);
            }
        }

        /** The view cached under name, or null. */
        public synchronized View b(String name, Object fragmentManager) {
            if (name == null || fragmentManager == null) {
                throw new NullPointerException(name == null ? "name" : "fragmentManager");
            }
            Map<String, View> views = strong.get(fragmentManager);
            View view = views != null ? views.get(name) : null;
            if (view == null) {
                Map<String, WeakReference<View>> refs = weak.get(fragmentManager);
                WeakReference<View> ref = refs != null ? refs.get(name) : null;
                view = ref != null ? ref.get() : null;
            }
            return view;
        }

        /** Caches view under name. */
        public synchronized void c(String name, Object fragmentManager, View view) {
            if (name == null || fragmentManager == null || view == null) {
                throw new NullPointerException("name/fragmentManager/view");
            }
            strong.computeIfAbsent(fragmentManager, key -> new HashMap<>()).put(name, view);
            weak.computeIfAbsent(fragmentManager, key -> new HashMap<>()).put(name, new WeakReference<>(view));
        }
    }
}
