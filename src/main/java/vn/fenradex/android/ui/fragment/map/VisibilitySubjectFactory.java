/*
 * Creates the drawing flag subject, seeded with false so the overlay stays hidden until attach or
 * setVisibility pushes the real visibility.
 */
package vn.fenradex.android.ui.fragment.map;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VisibilitySubjectFactory extends Lambda implements Function0 {
    public static final VisibilitySubjectFactory INSTANCE = new VisibilitySubjectFactory();

    public VisibilitySubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return BehaviorSubject.createDefault(Boolean.FALSE);
    }
}
