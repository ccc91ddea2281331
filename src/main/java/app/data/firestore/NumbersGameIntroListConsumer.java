package app.data.firestore;

import app.data.model.NumbersGameIntro;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Publishes each list of the numbers game intro read from Firestore (or the cache) to the repository's subject.
 */
public final class NumbersGameIntroListConsumer implements Consumer<Object> {
    public final MasterDataRepository repository;

    public NumbersGameIntroListConsumer(MasterDataRepository repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        repository.getNumbersGameIntroSubject().onNext((List<NumbersGameIntro>) value);
    }
}
