/*
 * Supplies a BehaviorSubject with no initial value for the point-count stream, so subscribers
 * receive nothing until a count is published.
 */
package vn.fenradex.android.ui.fragment.map;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubjectFactory extends Lambda implements Function0 {
    public static final SubjectFactory INSTANCE = new SubjectFactory();

    public SubjectFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return BehaviorSubject.create();
    }
}
