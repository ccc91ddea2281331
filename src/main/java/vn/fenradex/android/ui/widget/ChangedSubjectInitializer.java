/*
 * Lazily builds DocumentInputView's text-change BehaviorSubject, starting from an empty string so
 * getValue has a value before any edit.
 */
package vn.fenradex.android.ui.widget;

import k0.t.b.a;
import k0.t.c.j;

public final class ChangedSubjectInitializer extends j implements a {
    public static final ChangedSubjectInitializer INSTANCE = new ChangedSubjectInitializer();

    public ChangedSubjectInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return i0.d.z.a.c("");
    }
}
