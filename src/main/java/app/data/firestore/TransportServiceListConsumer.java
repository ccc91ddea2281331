package app.data.firestore;

import app.data.model.ServiceInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Publishes each list of the transport services read from Firestore (or the cache) to the repository's subject.
 */
public final class TransportServiceListConsumer implements Consumer<Object> {
    public final MasterDataRepository repository;

    public TransportServiceListConsumer(MasterDataRepository repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        repository.getTransportService().onNext((List<ServiceInfo>) value);
    }
}
