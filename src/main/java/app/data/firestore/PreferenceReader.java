/*
 * Reads the JSON stored under the key in the owner's shared preferences and parses it into a
 * ConfigInfo, always wrapped as a cached value; it reads back what PreferenceWriter stores under
 * the same key.
 */
package app.data.firestore;

import app.data.model.ConfigInfo;

import java.lang.reflect.Type;
import java.util.concurrent.Callable;

public final class PreferenceReader<V> implements Callable {
    public final MasterDataRepository owner;
    public final String $key;

    public PreferenceReader(MasterDataRepository masterDataRepository, String str) {
        this.owner = masterDataRepository;
        this.$key = str;
    }

    @Override
    public final Object call() {
        ConfigInfo configInfo;
        String string = MasterDataRepository.getSharedPreferences(this.owner).getString(this.$key, null);
        if (string != null) {
            // A missing entry, unparseable JSON or any other Throwable all give a null value, so
            // callers get Cached(null, true) rather than an error.
            try {
                Object parsed = this.owner.gson.fromJson(string, (Type) ConfigInfo.class);
                configInfo = (ConfigInfo) g0.h.f.v.t.a(ConfigInfo.class).cast(parsed);
            } catch (Throwable ignored) {
                configInfo = null;
            }
        } else {
            configInfo = null;
        }
        return new MasterDataRepository.Cached<>(configInfo, true);
    }
}
