/*
 * Lazily builds DocumentInputView's focus BehaviorSubject, starting at false so the field counts
 * as unfocused before any focus event.
 */
package vn.fenradex.android.ui.widget;

import k0.t.b.a;
import k0.t.c.j;

public final class FocusSubjectInitializer extends j implements a {
    public static final FocusSubjectInitializer INSTANCE = new FocusSubjectInitializer();

    public FocusSubjectInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return i0.d.z.a.c(Boolean.valueOf(false));
    }
}
