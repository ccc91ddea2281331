/*
 * Rx consumer that ignores its Boolean and resets payment state on the manager: it clears
 * pendingMomo, pushes false to isPaymentProcessing, emits Unit on the second momo payment-success
 * subject and writes a log entry.
 */
package app.trip.manager;

import app.data.entity.LogEntry;
import io.reactivex.functions.Consumer;
import kotlin.Unit;

public final class PaymentProcessingResetConsumer<T> implements Consumer {
    public final TripManagerImpl manager;

    public PaymentProcessingResetConsumer(TripManagerImpl tripManagerImpl) {
        this.manager = tripManagerImpl;
    }

    @Override
    public void accept(Object o) {
        Boolean bool = (Boolean) o;
        TripManagerImpl tripManager = this.manager;
        // pendingMomo is cleared before the flag goes false, so code reacting to false on this
        // thread finds no pending payment.
        tripManager.pendingMomo = null;
        tripManager.getIsPaymentProcessing().onNext(false);
        this.manager.getMomoPaymentSuccessSubject2().onNext(Unit.INSTANCE);
        LogEntry.Companion.log(LogEntry.companion, "[TripManagerImpl][setupInternal][2] isPaymentProcessing = false", null, 2);
    }
}
