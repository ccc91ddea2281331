/*
 * Lazily builds DocumentInputView's notify BehaviorSubject, seeded with Unit so it holds a value
 * before setValidator or setEnabled emit.
 */
package vn.fenradex.android.ui.widget;

import kotlin.Unit;
import k0.t.b.a;
import k0.t.c.j;

public final class NotifySubjectInitializer extends j implements a {
    public static final NotifySubjectInitializer INSTANCE = new NotifySubjectInitializer();

    public NotifySubjectInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return i0.d.z.a.c(Unit.INSTANCE);
    }
}
