/*
 * Supplies the drag callback's state subject, a BehaviorSubject seeded with 0, the drag helper's
 * idle state, so subscribers and applyState see a value before any drag happens.
 */
package vn.fenradex.android.ui.rib.root.client.map.home;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitialStateSubjectFactory extends Lambda implements Function0 {
    public static final InitialStateSubjectFactory INSTANCE = new InitialStateSubjectFactory();

    public InitialStateSubjectFactory() {
        super(0);
    }

    @Override
    public final BehaviorSubject<Integer> invoke() {
        return BehaviorSubject.createDefault(Integer.valueOf(0));
    }
}
