// Stand-in for androidx.security.crypto.MasterKeys under its renamed name f0.y.a.b (a = AES256_GCM_SPEC).
package f0.y.a;

import android.security.keystore.KeyGenParameterSpec;
import androidx.security.crypto.MasterKeys;

public final class b {
    public static final KeyGenParameterSpec a = MasterKeys.AES256_GCM_SPEC;

    private b() {
    }
}
