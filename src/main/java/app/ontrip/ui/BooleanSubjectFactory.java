package app.ontrip.ui;

import io.reactivex.subjects.BehaviorSubject;
import k0.t.c.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Makes the presenter's flag subjects: whether the rider may contact the driver, and whether the
 * call-free button may show. Both start false.
 */
public final class BooleanSubjectFactory extends Lambda implements Function0<BehaviorSubject<Boolean>> {
    public static final BooleanSubjectFactory ALLOW_CONTACT = new BooleanSubjectFactory();
    public static final BooleanSubjectFactory CALL_FREE_ALLOWED = new BooleanSubjectFactory();

    public BooleanSubjectFactory() {
        super(0);
    }

    @Override
    public BehaviorSubject<Boolean> invoke() {
        return BehaviorSubject.createDefault(Boolean.FALSE);
    }
}
