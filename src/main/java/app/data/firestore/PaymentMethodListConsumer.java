package app.data.firestore;

import app.data.model.PaymentMethod;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Publishes each list of the payment methods read from Firestore (or the cache) to the repository's subject.
 */
public final class PaymentMethodListConsumer implements Consumer<Object> {
    public final MasterDataRepository repository;

    public PaymentMethodListConsumer(MasterDataRepository repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        repository.getPaymentMethodsSubject().onNext((List<PaymentMethod>) value);
    }
}
