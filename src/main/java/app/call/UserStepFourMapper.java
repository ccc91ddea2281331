/*
 * Success path of the fourth user-loading step: it records the step, stores the Step2 data as
 * UserManager's user data and emits Unit. StepFourErrorHandler is the matching failure path, which
 * replaces the data instead.
 */
package app.call;

import app.data.entity.LogEntry;
import io.reactivex.functions.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class UserStepFourMapper<T, R> implements Function<T, R> {
    public final UserManager callController;

    public UserStepFourMapper(UserManager userManager) {
        this.callController = userManager;
    }

    @Override
    public final R apply(T t) {
        UserManager.Step2 step2 = (UserManager.Step2) t;
        if (step2 != null) {
            LogEntry.Companion.recordMessage$default(LogEntry.Companion, "[UserManager] processStep4", null, 2);
            UserManager.setUserData(this.callController, step2.data);
            return (R) Unit.INSTANCE;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
