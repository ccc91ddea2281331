package app.data.firestore;

import app.data.model.HomeService;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Publishes each list of the home services read from Firestore (or the cache) to the repository's subject.
 */
public final class HomeServiceListConsumer implements Consumer<Object> {
    public final MasterDataRepository repository;

    public HomeServiceListConsumer(MasterDataRepository repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        repository.getHomeService().onNext((List<HomeService>) value);
    }
}
