package app.data.firestore;

import app.data.model.ReferralInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Publishes each list of the referral programmes read from Firestore (or the cache) to the repository's subject.
 */
public final class ReferralListConsumer implements Consumer<Object> {
    public final MasterDataRepository repository;

    public ReferralListConsumer(MasterDataRepository repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        repository.getReferral().onNext((List<ReferralInfo>) value);
    }
}
