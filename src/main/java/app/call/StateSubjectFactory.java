/*
 * Makes a new BehaviorSubject of MovementState with no starting value. MapManager's stateSubject
 * is built from the shared INSTANCE, so it has no value before its first emission, such as one
 * from setState(MovementState).
 */
package app.call;

import app.booking.map.MovementState;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StateSubjectFactory extends Lambda implements Function0 {
    public static final StateSubjectFactory INSTANCE = new StateSubjectFactory();

    @Override
    public BehaviorSubject<MovementState> invoke() {
        return BehaviorSubject.create();
    }

    public StateSubjectFactory() {
        super(0);
    }
}
