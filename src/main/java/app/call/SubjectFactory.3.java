/*
 * Builds a BehaviorSubject seeded with Optional.absent() for kind 0 or 1. MapManager uses
 * defaultFactory (kind 1) for eventSubject and emptyFactory (kind 0) for event2Subject, so both
 * start absent.
 */
package app.call;

import com.google.common.base.Optional;

import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class SubjectFactory extends Lambda implements Function0 {
    public final int $kind;
    public static final SubjectFactory defaultFactory = new SubjectFactory(1);
    public static final SubjectFactory emptyFactory = new SubjectFactory(0);

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                return BehaviorSubject.createDefault(Optional.absent());
            case 1:
                return BehaviorSubject.createDefault(Optional.absent());
            default:
                // Any other kind ends in throw null, which raises a NullPointerException.
                throw null;
        }
    }

    public SubjectFactory(int i) {
        super(0);
        this.$kind = i;
    }
}
