// Stand-in for androidx.security.crypto.EncryptedSharedPreferences under its renamed name f0.y.a.a (a = create; c and d are
// the key and value schemes).
package f0.y.a;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences;

public class a extends EncryptedSharedPreferences {
    public enum c { AES256_SIV }

    public enum d { AES256_GCM }

    protected a() {
    }

    public static SharedPreferences a(String fileName, String masterKeyAlias, Context context, c keyScheme, d valueScheme) {
        return create(fileName, masterKeyAlias, context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.valueOf(keyScheme.name()),
                EncryptedSharedPreferences.PrefValueEncryptionScheme.valueOf(valueScheme.name()));
    }
}
