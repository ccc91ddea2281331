/*
 * An Rx consumer that writes one debug line under the "Permissions" tag. The line records the
 * Boolean result it receives, the activity's simple class name and the captured permissions.
 */
package app.call;

import android.app.Activity;

import app.trip.rx.Logger2;
import app.trip.rx.Logger;
import io.reactivex.functions.Consumer;

public final class PermissionSettingsLogger implements Consumer {
    public final PermissionsManager this$0;
    public final Activity $activity;
    public final String[] $permissions;

    @Override
    public void accept(Object o) {
        Boolean bool = (Boolean) o;
        // The logger is cast to Logger2 to reach logDebug, so any other Logger type makes accept
        // throw.
        Logger logger = this.this$0.getLogger();
        String message = "[PermissionsManager][openSettings] result = " + bool + ", activity = " + this.$activity.getClass().getSimpleName()
                + ", permissions = " + i0.b.d.d.a(this.$permissions, null, null, null, 0, null, null, 63);
        ((Logger2) logger).logDebug("Permissions", message);
    }

    public PermissionSettingsLogger(PermissionsManager permissionsManager, Activity activity, String[] strArr) {
        this.this$0 = permissionsManager;
        this.$activity = activity;
        this.$permissions = strArr;
    }
}
