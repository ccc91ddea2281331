/*
 * Builds the Boolean BehaviorSubjects that BaseActivity keeps in lazy holders. Type 0 creates an
 * empty subject, used for network state, which emits nothing until a first value arrives. Type 1
 * starts at false, used for pointer-down state, so subscribers see false before any touch. Other
 * types throw NullPointerException when invoked.
 */
package app.activity.support;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubjectFactory extends Lambda<BehaviorSubject<Boolean>>
        implements Function0<BehaviorSubject<Boolean>> {
    public static final SubjectFactory EMPTY_FACTORY;
    public static final SubjectFactory FALSE_FACTORY;
    public final int type;

    @Override
    public final BehaviorSubject<Boolean> invoke() {
        BehaviorSubject<Boolean> subject;
        switch (this.type) {
            case 0:
                subject = BehaviorSubject.create();
                break;
            case 1:
                subject = BehaviorSubject.createDefault(false);
                break;
            default:
                throw null;
        }

        return subject;
    }

    public SubjectFactory(int type) {
        super(0);
        this.type = type;
    }

    static {
        EMPTY_FACTORY = new SubjectFactory(0);
        FALSE_FACTORY = new SubjectFactory(1);
    }
}
