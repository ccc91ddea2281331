package app.ontrip.ui;

import java.util.concurrent.Callable;

import io.reactivex.ObservableSource;

/**
 * The trip manager's subject of whether a payment is being processed, read when the screen subscribes (the reducer's manager of
 * that moment).
 */
public final class PaymentProcessingSource implements Callable<ObservableSource<?>> {
    public final OnTripClientReducer reducer;

    public PaymentProcessingSource(OnTripClientReducer reducer) {
        this.reducer = reducer;
    }

    @Override
    public ObservableSource<?> call() {
        return reducer.manager().isPaymentProcessing();
    }
}
