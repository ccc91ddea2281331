package app.ontrip.ui;

import io.reactivex.subjects.BehaviorSubject;
import k0.t.c.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Makes the presenter's empty Unit subjects: driver loaded, entry animation done, and the contact
 * re-check. Each starts empty, so a subscriber waits for the first push.
 */
public final class UnitSubjectFactory extends Lambda implements Function0<BehaviorSubject<Unit>> {
    public static final UnitSubjectFactory DRIVER = new UnitSubjectFactory();
    public static final UnitSubjectFactory ANIMATION = new UnitSubjectFactory();
    public static final UnitSubjectFactory ALLOW_CONTACT = new UnitSubjectFactory();

    public UnitSubjectFactory() {
        super(0);
    }

    @Override
    public BehaviorSubject<Unit> invoke() {
        return BehaviorSubject.create();
    }
}
