package app.data.firestore;

import app.data.model.Manifest;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Publishes each list of the manifests read from Firestore (or the cache) to the repository's subject.
 */
public final class ManifestListConsumer implements Consumer<Object> {
    public final MasterDataRepository repository;

    public ManifestListConsumer(MasterDataRepository repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        repository.getManifestList().onNext((List<Manifest>) value);
    }
}
