package app.data.firestore;

import app.data.model.CardGroup;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Publishes each list of the home card groups read from Firestore (or the cache) to the repository's subject.
 */
public final class CardGroupListConsumer implements Consumer<Object> {
    public final MasterDataRepository repository;

    public CardGroupListConsumer(MasterDataRepository repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        repository.getCardGroupsSubject().onNext((List<CardGroup>) value);
    }
}
