/*
 * Sets the trip manager's isPaymentProcessing flag back to false and records that in the log
 * store. CountDownStarter attaches it to the chain it starts right after setting the flag to true.
 */
package app.trip.manager;

import app.data.entity.LogEntry;
import i0.d.v.Action;

public final class PaymentProcessingResetAction implements Action {
    public final CountDownStarter countDownStarter;

    public PaymentProcessingResetAction(CountDownStarter countDownStarter) {
        this.countDownStarter = countDownStarter;
    }

    @Override
    public final void run() {
        this.countDownStarter.tripManager.isPaymentProcessing().onNext(Boolean.FALSE);
        LogEntry.Companion.recordMessage$default(LogEntry.Companion, "[TripManagerImpl][countDownPayment][3] isPaymentProcessing = false", null, 2);
    }
}
