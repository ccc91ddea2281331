/*
 * Maps each activity reference to kotlin.Unit, so a stream combined with the activity subject
 * learns only that an activity value arrived, never which activity. LocationTracker's constructor
 * uses one instance in each of its two combining chains, and the two variants behave the same.
 */
package app.call;

import java.lang.ref.WeakReference;

public final class ActivityPresenceGuard<T, R> implements i0.d.v.k<T, R> {
    public static final ActivityPresenceGuard ACTIVITY_GUARD_FIRST = new ActivityPresenceGuard<>(0);
    public static final ActivityPresenceGuard ACTIVITY_GUARD_SECOND = new ActivityPresenceGuard<>(1);
    public final int variant;

    @Override
    public final Object apply(Object obj) {
        int typeSwitch = variant;
        if (typeSwitch != 0) {
            if (typeSwitch != 1) {
                // Only variants 0 and 1 exist; any other variant makes throw null raise a
                // NullPointerException.
                throw null;
            }

            if (obj == null) {
                k0.t.c.i.a("it");
            }
            WeakReference it = (WeakReference) obj;

            return kotlin.Unit.INSTANCE;
        } else {
            if (obj == null) {
                k0.t.c.i.a("it");
            }
            WeakReference it = (WeakReference) obj;
            return kotlin.Unit.INSTANCE;
        }
    }

    public ActivityPresenceGuard(int variant) {
        this.variant = variant;
    }
}
