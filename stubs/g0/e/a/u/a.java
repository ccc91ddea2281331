// Stand-in for com.bumptech.glide.signature.AndroidResourceSignature under its renamed name g0.e.a.u.a (a = obtain): a key
// made of the app's version.
package g0.e.a.u;

import android.content.Context;
import android.content.res.Configuration;
import com.bumptech.glide.load.Key;

public final class a implements Key {
    private final int nightMode;

    private a(int nightMode) {
        this.nightMode = nightMode;
    }

    public static Key a(Context context) {
        return new a(context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a && ((a) o).nightMode == nightMode;
    }

    @Override
    public int hashCode() {
        return nightMode;
    }
}
