/*
 * Error path of the fourth user-loading step. It records the error, replaces UserManager's user
 * data with a new UserManagerData and updates the remote source with null, then rethrows through
 * Observable.error so downstream still sees the failure. The reset happens before the rethrow, so
 * the earlier user data is gone once the error arrives.
 */
package app.call;

import app.booking.map.UserManagerData;
import app.data.entity.LogEntry;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class StepFourErrorHandler<T, R> implements Function {
    public final UserManager callController;

    public StepFourErrorHandler(UserManager userManager) {
        this.callController = userManager;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            LogEntry.Companion.recordMessage("[UserManager] processStep4", th);
            UserManager.setUserData(this.callController, new UserManagerData(null, null, null, 7));
            this.callController.getRemoteSource().update(null);
            return Observable.error(th);
        }
        Intrinsics.throwParameterIsNullException("error");
        throw null;
    }
}
