/*
 * Recovers from a failed user-info reload. The error is logged as non-fatal and passed to the
 * error manager only when ErrorType says it should be handled. It is then replaced by an
 * Observable of one Unit, so the stream receives a normal value instead of the error.
 */
package app.call;

import app.booking.map.ErrorType;
import app.trip.rx.Logger2;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class UserInfoErrorHandler<T, R> implements Function {
    public final UserManagerCallback owner;

    public UserInfoErrorHandler(UserManagerCallback userManagerCallback) {
        this.owner = userManagerCallback;
    }

    @Override
    public Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        if (th != null) {
            ((Logger2) this.owner.this$0.logger).logNonFatal("UserManager", "reloadUserInfo", th);
            if (ErrorType.Companion.shouldHandle(th)) {
                this.owner.this$0.errorManager.get().handleError(th, true);
            }
            return Observable.just(Unit.INSTANCE);
        }
        Intrinsics.throwParameterIsNullException("error");
        throw null;
    }
}
