// Shrunk name g0.h.a.f.a.i.p of the YouTube API's app helper: a(context) is the YouTube app's package, field a the store's details URI.
package g0.h.a.f.a.i;

import android.content.Context;
import android.net.Uri;

public final class p {

    /** The store page of an app (append ?id=package). */
    public static final Uri a = Uri.parse("market://details");

    private p() {
    }

    /** The package of the YouTube app. */
    public static String a(Context context) {
        return "com.google.android.youtube";
    }
}
