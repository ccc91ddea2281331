package app.data.firestore;

import app.data.model.CardInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Publishes each list of the home cards read from Firestore (or the cache) to the repository's subject.
 */
public final class CardListConsumer implements Consumer<Object> {
    public final MasterDataRepository repository;

    public CardListConsumer(MasterDataRepository repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        repository.getCardListSubject().onNext((List<CardInfo>) value);
    }
}
