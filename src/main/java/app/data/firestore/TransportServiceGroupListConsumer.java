package app.data.firestore;

import app.data.model.ServiceGroupInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Publishes each list of the transport service groups read from Firestore (or the cache) to the repository's subject.
 */
public final class TransportServiceGroupListConsumer implements Consumer<Object> {
    public final MasterDataRepository repository;

    public TransportServiceGroupListConsumer(MasterDataRepository repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        repository.getTransportServiceGroup().onNext((List<ServiceGroupInfo>) value);
    }
}
