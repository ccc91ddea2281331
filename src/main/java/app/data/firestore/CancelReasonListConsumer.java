package app.data.firestore;

import app.data.model.CancelReason;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Publishes each list of the cancel reasons read from Firestore (or the cache) to the repository's subject.
 */
public final class CancelReasonListConsumer implements Consumer<Object> {
    public final MasterDataRepository repository;

    public CancelReasonListConsumer(MasterDataRepository repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        repository.getCancelReasonListSubject().onNext((List<CancelReason>) value);
    }
}
