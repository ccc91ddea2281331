// Stand-in for the RIB framework's Bundle (com.uber.rib.core.Bundle) under its renamed name g0.m.b.c.e: wraps android.os.Bundle.
package g0.m.b.c;

import android.os.Bundle;

public class e {
    /** The wrapped Android bundle; never null. */
    public final Bundle a;

    public e(Bundle bundle) {
        this.a = bundle != null ? bundle : new Bundle();
    }

    public e() {
        this(null);
    }

    /** The Android bundle this one wraps. */
    public final Bundle getWrappedBundle() {
        return a;
    }

    public final e_2 getBundleExtra(String key) {
        Bundle inner = a.getBundle(key);
        return inner != null ? new e_2(inner) : null;
    }

    public final void putBundleExtra(String key, e bundle) {
        a.putBundle(key, bundle != null ? bundle.a : null);
    }

    public final String getString(String key) {
        return a.getString(key);
    }

    public final void putString(String key, String value) {
        a.putString(key, value);
    }

    @Override
    public String toString() {
        return "Bundle(" + a + ")";
    }
}
