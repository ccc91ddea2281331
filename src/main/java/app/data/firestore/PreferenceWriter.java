/*
 * Saves the value of each Cached as JSON under the key in the owner's shared preferences, where
 * PreferenceReader reads it back.
 */
package app.data.firestore;

public final class PreferenceWriter<T> implements i0.d.v.e {
    public final MasterDataRepository owner;
    public final String $key;

    public PreferenceWriter(MasterDataRepository masterDataRepository, String str) {
        this.owner = masterDataRepository;
        this.$key = str;
    }

    @Override
    public final void accept(Object obj) {
        Object value = ((MasterDataRepository.Cached) obj).value;
        // A null value leaves the stored entry as it was; apply() saves without waiting for the
        // disk write.
        if (value != null) {
            String json = this.owner.gson.toJson(value);
            MasterDataRepository.getSharedPreferences(this.owner).edit().putString(this.$key, json).apply();
        }
    }
}
