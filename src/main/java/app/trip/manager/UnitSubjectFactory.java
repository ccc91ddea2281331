/*
 * Singleton factory for BehaviorSubjects that already hold Unit, so each new subscriber gets a
 * value at once. Each invoke creates a separate subject.
 */
package app.trip.manager;

import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import k0.t.c.Lambda;

public final class UnitSubjectFactory extends Lambda implements Function0<BehaviorSubject<Unit>> {
    public static final UnitSubjectFactory INSTANCE = new UnitSubjectFactory();

    public UnitSubjectFactory() {
        super(0);
    }

    @Override
    public BehaviorSubject<Unit> invoke() {
        return BehaviorSubject.createDefault(Unit.INSTANCE);
    }
}
