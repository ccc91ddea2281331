/*
 * A Function0 whose invoke returns a new BehaviorSubject of Unit with no starting value on every
 * call; ConfirmServicesAdapter uses INSTANCE for its itemNotify delegate.
 */
package app.booking.confirm;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import k0.t.c.Lambda;

public final class SubjectFactory extends Lambda implements Function0<BehaviorSubject<Unit>> {
    public static final SubjectFactory INSTANCE = new SubjectFactory();

    public SubjectFactory() {
        super(0);
    }

    @Override
    public BehaviorSubject<Unit> invoke() {
        return BehaviorSubject.create();
    }
}
