/*
 * Action bound to an i0.d.z.a subject that uploadFile uses to join its two branches: mode 1 pushes
 * Unit into the subject, and mode 0 calls k() on it unless m() is true.
 */
package vn.fenradex.android.data;

import kotlin.Unit;

public final class ViewModelSubscriber implements i0.d.v.a {
    public final int mode;
    public final Object subject;

    @Override
    public final void run() {
        int currentMode = mode;
        if (currentMode != 0) {
            // only modes 0 (complete) and 1 (emit) exist
            if (currentMode != 1) {
                throw null;
            }
            ((i0.d.z.a) subject).onNext(Unit.INSTANCE);
            return;
        }
        // The m() check keeps a repeated mode 0 run from calling k() a second time.
        if (!((i0.d.z.a) subject).m()) {
            ((i0.d.z.a) subject).k();
        }
    }

    public ViewModelSubscriber(int mode, Object subject) {
        this.mode = mode;
        this.subject = subject;
    }
}
