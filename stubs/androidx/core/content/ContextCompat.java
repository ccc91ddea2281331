// Stand-in for androidx.core (not served here): ContextCompat, the platform calls for colors, drawables, permissions and
// the main executor.
package androidx.core.content;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Process;
import java.util.concurrent.Executor;

public class ContextCompat {
    protected ContextCompat() {
    }

    /**
     * Context.getColor and getColorStateList need API 23 and getMainExecutor needs 28;
     * ContextCompat falls back below those, but this stub does not.
     */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) throw new IllegalArgumentException("permission must be non-null");
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED
                ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
