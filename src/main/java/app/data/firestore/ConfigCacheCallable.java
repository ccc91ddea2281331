package app.data.firestore;

import app.data.model.ConfigInfo;

import java.util.concurrent.Callable;

/**
 * Reads the config cached under key: a Cached from the cache, its value null when nothing (or
 * nothing readable) is stored.
 */
public final class ConfigCacheCallable implements Callable<Object> {
    public final MasterDataRepository repository;
    public final String key;

    public ConfigCacheCallable(MasterDataRepository repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public Object call() {
        String json = MasterDataRepository.access$getSharedPreferences$p(repository).getString(key, null);
        ConfigInfo config = null;
        if (json != null) {
            try {
                config = repository.gson.fromJson(json, ConfigInfo.class);
            } catch (RuntimeException ignored) {
                config = null;
            }
        }
        return new MasterDataRepository.Cached<>(config, true);
    }
}
