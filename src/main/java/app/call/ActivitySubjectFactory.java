/*
 * Creates LocationTracker's activity subject from a WeakReference that holds null, so it refers to
 * no Activity until emitActivity supplies one.
 */
package app.call;

import java.lang.ref.WeakReference;

public final class ActivitySubjectFactory extends k0.t.c.j implements k0.t.b.a {
    public static final ActivitySubjectFactory INSTANCE = new ActivitySubjectFactory();

    @Override
    public Object invoke() {
        return i0.d.z.a.c(new WeakReference(null));
    }

    public ActivitySubjectFactory() {
        super(0);
    }
}
