// Stand-in for androidx.core.app.ActivityCompat under its renamed name f0.l.e.a: a(activity, permission)
// shouldShowRequestPermissionRationale, a(activity, permissions, code) requestPermissions.
package f0.l.e;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

public class a extends ActivityCompat {
    protected a() {
    }

    public static boolean a(Activity activity, String permission) {
        return shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void a(Activity activity, String[] permissions, int requestCode) {
        requestPermissions(activity, permissions, requestCode);
    }
}
