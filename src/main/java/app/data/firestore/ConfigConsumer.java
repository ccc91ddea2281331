/*
 * Unwraps each value as a Guava Optional and pushes the ConfigInfo it holds to the repository's
 * config subject.
 */
package app.data.firestore;

import app.data.model.ConfigInfo;

import com.google.common.base.Optional;

import io.reactivex.functions.Consumer;

/**
 * Publishes each present config to the repository's config subject.
 */
public final class ConfigConsumer implements Consumer<Object> {
    public final MasterDataRepository repository;

    public ConfigConsumer(MasterDataRepository repository) {
        this.repository = repository;
    }

    @Override
    public void accept(Object value) {
        // get() throws on an absent Optional, so only present values may reach this call.
        repository.getConfigSubject().onNext((ConfigInfo) ((Optional<?>) value).get());
    }
}
