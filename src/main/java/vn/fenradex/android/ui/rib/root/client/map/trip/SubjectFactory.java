/*
 * Zero-argument function producing a fresh BehaviorSubject on each call, empty for variant 0 and
 * seeded with Unit for variant 1. The view uses the two shared instances as lazy initializers for
 * its layout-event subjects.
 */
package vn.fenradex.android.ui.rib.root.client.map.trip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import io.reactivex.subjects.BehaviorSubject;

public final class SubjectFactory extends Lambda implements Function0 {
    public static final SubjectFactory emptyFactory = new SubjectFactory(0);
    public static final SubjectFactory unitFactory = new SubjectFactory(1);
    // 0 creates an empty subject, 1 one seeded with Unit.
    public final int variant;

    public SubjectFactory(int i) {
        super(0);
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            return BehaviorSubject.create();
        }
        if (i == 1) {
            // With the seed, a subscriber receives one event immediately, before any layout
            // change.
            return BehaviorSubject.createDefault(Unit.INSTANCE);
        }
        throw null;
    }
}
