/*
 * Supplies BehaviorSubjects seeded with false. FIRST backs OverlayMapViewPolyline's drawing flag
 * and SECOND backs its shimmer flag. Both indices build the same kind of subject, so a new
 * subscriber gets false at once, until a value is pushed.
 */
package vn.fenradex.android.ui.fragment.map;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanSubjectFactory extends Lambda implements Function0 {
    public static final BooleanSubjectFactory FIRST = new BooleanSubjectFactory(0);
    public static final BooleanSubjectFactory SECOND = new BooleanSubjectFactory(1);
    public final int index;

    public BooleanSubjectFactory(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        if (index != 0) {
            if (index != 1) {
                throw null;
            }
            return BehaviorSubject.createDefault(Boolean.valueOf(false));
        }
        return BehaviorSubject.createDefault(Boolean.valueOf(false));
    }
}
