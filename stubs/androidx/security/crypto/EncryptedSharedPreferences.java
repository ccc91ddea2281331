// Stand-in for androidx.security (not served here): EncryptedSharedPreferences, preferences that store and read back their
// values (kept here in the app's plain SharedPreferences file of that name; no encryption).
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

public class EncryptedSharedPreferences {
    public enum PrefKeyEncryptionScheme { AES256_SIV }

    public enum PrefValueEncryptionScheme { AES256_GCM }

    protected EncryptedSharedPreferences() {
    }

    public static SharedPreferences create(String fileName, String masterKeyAlias, Context context,
            PrefKeyEncryptionScheme keyScheme, PrefValueEncryptionScheme valueScheme) {
        if (masterKeyAlias == null || masterKeyAlias.isEmpty()) throw new IllegalArgumentException("no master key alias");
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
