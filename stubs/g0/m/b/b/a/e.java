// Part of the RIB framework stand-in (g0.m.b, renamed g0.m.b.b.a.e): the view presenter type under its second name; its
// builder e.a says which layout to inflate under which parent (and, with a name and a fragment manager, under which
// name the view is cached in e_2.a_4). e_2.a is the same builder under the other name.
package g0.m.b.b.a;

import android.view.View;
import android.view.ViewGroup;

public interface e<V extends View> {

    /** What a presenter inflates: layout under parent; with a name and a fragment manager the view is cached. */
    class a {
        /** Parent of the inflated view (it only lends its layout params; the view is not added to it). */
        public ViewGroup a;
        /** Layout resource inflated. */
        public final int b;
        /** Set by callers that want the view built at once rather than when first asked for (it always is here). */
        public boolean c;
        /** Cache name of the view, or null. */
        public final String d;
        /** The fragment manager the cache is kept for, or null. */
        public final Object e;

        public a(ViewGroup parent, int layoutRes, String cacheName, Object fragmentManager) {
            if (parent == null) {
                throw new NullPointerException("parent");
            }
            this.a = parent;
            this.b = layoutRes;
            this.d = cacheName;
            this.e = fragmentManager;
        }

        /** Kotlin's default-argument form: bit 4 drops the name, bit 8 the fragment manager. */
        public a(ViewGroup parent, int layoutRes, String cacheName, Object fragmentManager, int defaultsMask) {
            this(parent, layoutRes, (defaultsMask & 4) != 0 ? null : cacheName, (defaultsMask & 8) != 0 ? null : fragmentManager);
        }

        /** Inflates the layout, or takes the cached view when it is free (not in a parent). */
        public View inflate() {
            if (d != null && e != null) {
                View cached = e_2.a_4.b(d, e);
                if (cached != null && cached.getParent() == null) {
                    return cached;
                }
            }
            View view = android.view.LayoutInflater.from(a.getContext()).inflate(b, a, false);
            if (d != null && e != null) {
                e_2.a_4.c(d, e, view);
            }
            return view;
        }
    }
}
