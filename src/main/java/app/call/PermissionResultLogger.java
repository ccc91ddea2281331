/*
 * Logs a permission result under the Permissions tag with a [2] marker and the requesting
 * Activity's class name. PermissionRequestMapper adds it to the chain that waits for the next
 * result, so the marker separates this log point from the first one.
 */
package app.call;

import android.app.Activity;
import app.trip.rx.Logger2;
import app.trip.rx.AdditionalLogger2;
import io.reactivex.functions.Consumer;

public final class PermissionResultLogger<T> implements Consumer<Boolean> {
    public final LocationTracker owner;
    public final Activity activity;

    public PermissionResultLogger(LocationTracker locationTracker, Activity activity2) {
        this.owner = locationTracker;
        this.activity = activity2;
    }

    @Override
    public void accept(Boolean bool) {
        Logger2 logger2 = this.owner.logger;
        String message = "[LocationManager][requestPermissions][2] result = " + bool + ", activity = "
                + this.activity.getClass().getSimpleName();
        ((Logger2) logger2).logDebug("Permissions", message);
    }
}
