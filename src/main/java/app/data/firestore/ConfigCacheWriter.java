package app.data.firestore;

import io.reactivex.functions.Consumer;

/**
 * Writes each remote config under key, so that the next start can show it before Firestore answers.
 */
public final class ConfigCacheWriter implements Consumer<Object> {
    public final MasterDataRepository repository;
    public final String key;

    public ConfigCacheWriter(MasterDataRepository repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public void accept(Object value) {
        MasterDataRepository.Cached<?> cached = (MasterDataRepository.Cached<?>) value;
        if (cached.value != null) {
            MasterDataRepository.access$getSharedPreferences$p(repository).edit()
                    .putString(key, repository.gson.toJson(cached.value)).apply();
        }
    }
}
