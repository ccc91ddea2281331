/*
 * Starts the payment-processing step when a Boolean arrives. It sets isPaymentProcessing to true
 * and records that. It then builds a chain from TripLookupCallable, which calls cancelTrip for the
 * stored trip id, with CountDownErrorsMapper on its errors and PaymentProcessingResetAction
 * setting the flag back to false.
 */
package app.trip.manager;

import app.data.entity.LogEntry;
import i0.d.Observable;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

public final class CountDownStarter<T, R> implements Function {
    public final TripManagerImpl tripManager;
    public final String tripId;

    public CountDownStarter(TripManagerImpl tripManagerImpl, String str) {
        this.tripManager = tripManagerImpl;
        this.tripId = str;
    }

    @Override
    public Object apply(Object o) {
        // The Boolean's value is never read; only null is rejected.
        if ((Boolean) o != null) {
            this.tripManager.isPaymentProcessing().onNext(Boolean.TRUE);
            LogEntry.Companion.recordMessage$default(LogEntry.Companion, "[TripManagerImpl][countDownPayment][2] isPaymentProcessing = true", null, 2);
            return Observable.a(new TripLookupCallable(this)).d(new CountDownErrorsMapper(this)).a(new PaymentProcessingResetAction(this));
        }
        Intrinsics.a("it");
        throw null;
    }
}
