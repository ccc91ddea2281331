package app.data.firestore;

import app.data.model.TipInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Publishes each list of the tip choices read from Firestore (or the cache) to the repository's subject.
 */
public final class TipListConsumer implements Consumer<Object> {
    public final MasterDataRepository repository;

    public TipListConsumer(MasterDataRepository repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        repository.getTipList().onNext((List<TipInfo>) value);
    }
}
