// Part of the RIB framework stand-in (g0.m.b, renamed g0.m.b.b.a.f): a router whose view comes from its presenter;
// a() emits the view once it is built (the app's view containers then place it in the parent view).
package g0.m.b.b.a;

import android.view.View;

public interface f<V extends View> {
    /** The router's view, emitted once built. */
    io.reactivex.Observable<V> a();
}
