/*
 * Forwards a UserManager.Step2 to UserManager.processStep3, along with whether the step's data has
 * a blank name and the data's user uid. A null step or a null userUid throws instead of reaching
 * step 3, so the step data must already carry its uid.
 */
package app.call;

import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class CallStartMapper<T, R> implements Function<T, R> {
    public final UserManager callController;

    public CallStartMapper(UserManager userManager) {
        this.callController = userManager;
    }

    @Override
    public final R apply(T t) {
        UserManager.Step2 step2 = (UserManager.Step2) t;
        if (step2 != null) {
            UserManager userManager = this.callController;
            boolean hasBlankName = step2.data.hasBlankName();
            String str = step2.data.userUid;
            if (str != null) {
                return (R) UserManager.processStep3(userManager, hasBlankName, step2, str);
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
