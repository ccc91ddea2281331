package app.data.firestore;

import app.data.model.DocumentTypeInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Publishes each list of the document types read from Firestore (or the cache) to the repository's subject.
 */
public final class DocumentTypeListConsumer implements Consumer<Object> {
    public final MasterDataRepository repository;

    public DocumentTypeListConsumer(MasterDataRepository repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        repository.getDocumentTypeListSubject().onNext((List<DocumentTypeInfo>) value);
    }
}
