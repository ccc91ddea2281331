/*
 * A zero-argument Kotlin function object, picked by index, that creates a BehaviorSubject already
 * holding 0. SwipeLayout's DragCallback uses borderFactory for its drag-position subject and
 * stateFactory for its drag-state subject.
 */
package vn.fenradex.android.ui.widget;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntSubjectFactory extends Lambda implements Function0 {
    public static final IntSubjectFactory borderFactory = new IntSubjectFactory(0);
    public static final IntSubjectFactory stateFactory = new IntSubjectFactory(1);

    @Override
    public final Object invoke() {
        BehaviorSubject subject;
        // Both known indexes give the same seed of 0. Any other index reaches throw null, which
        // raises a NullPointerException.
        switch (index) {
            case 0: {
                subject = BehaviorSubject.createDefault(0);
                return subject;
            }
            case 1: {
                subject = BehaviorSubject.createDefault(0);
                return subject;
            }
            default: {
                throw null;
            }
        }
    }

    public IntSubjectFactory(int index) {
        super(0);
        this.index = index;
    }

    public final int index;
}
