// Shrunk name g0.h.a.c.e.e_2.d of com.google.android.gms.common.GooglePlayServicesUtilLight (a(context, minVersion) = isGooglePlayServicesAvailable).
package g0.h.a.c.e.e_2;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public final class d {

    private d() {
    }

    public static int a(Context context, int minApkVersion) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
