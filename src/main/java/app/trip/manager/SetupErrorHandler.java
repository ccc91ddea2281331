/*
 * Handles an error in the setup chain. It clears pendingMomo, sets isPaymentProcessing to false,
 * reports the error through the error manager and records a log message. It then returns
 * Observable.j() in place of the error.
 */
package app.trip.manager;

import app.call.ErrorDispatcher;
import app.data.entity.LogEntry;
import i0.d.Observable;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

public final class SetupErrorHandler<T, R> implements Function {
    public final TripManagerImpl tripManager;

    public SetupErrorHandler(TripManagerImpl tripManagerImpl) {
        this.tripManager = tripManagerImpl;
    }

    @Override
    public Object apply(Object o) {
        Throwable th = (Throwable) o;
        if (th != null) {
            this.tripManager.pendingMomo = null;
            // The flag is reset here as well as in PaymentProcessingResetAction, so it also drops
            // to false on this error path.
            this.tripManager.isPaymentProcessing().onNext(Boolean.FALSE);
            ErrorDispatcher.reportErrorDefault$default(this.tripManager.errorManager, th, false, 2);
            LogEntry.Companion.recordMessage("[TripManagerImpl][setupInternal][1] isPaymentProcessing = false", th);
            return Observable.j();
        }
        Intrinsics.a("error");
        throw null;
    }
}
