package app.call;

import android.app.Activity;

public final class PermissionCheckMapper<T, R> implements i0.d.v.k {
    public final LocationTracker locationTracker;
    public final Activity activity;

    @Override
    public Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        g0.h.a.c.e.n.j resolution = locationTracker.pendingResolution;
        i0.d.h observable;
        // Only a true input with a pending resolution goes to requestResolution on the held
        // activity. A false input, or no pending resolution, wraps the input value itself.
        if (resolution != null && bool) {
            observable = locationTracker.requestResolution(activity, resolution);
        } else {
            observable = i0.d.h.a(bool);
            k0.t.c.i.a(observable, "Observable.just(it)");
        }
        return observable;
    }

    public PermissionCheckMapper(LocationTracker locationTracker, Activity activity) {
        this.locationTracker = locationTracker;
        this.activity = activity;
    }
}
