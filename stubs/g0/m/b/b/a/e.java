// Part of the RIB framework stand-in (g0.m.b, renamed g0.m.b.b.a.e): the view presenter under its second name; its
// builder e.a is the same builder as e_2.a.
package g0.m.b.b.a;

import android.view.View;
import android.view.ViewGroup;

public interface e<V extends View> extends e_2<V> {

    class a extends e_2.a {
        public a(ViewGroup parent, int layoutRes, String cacheName, Object fragmentManager) {
            super(parent, layoutRes, cacheName, fragmentManager);
        }

        public a(ViewGroup parent, int layoutRes, String cacheName, Object fragmentManager, int defaultsMask) {
            super(parent, layoutRes, cacheName, fragmentManager, defaultsMask);
        }
    }
}
