/*
 * Callback for the permission-denied dialog that opens the app's settings screen for the held
 * activity and then returns Unit.
 */
package app.trip.rx;

import android.app.Activity;

import app.call.ErrorDispatcher;
import app.call.PermissionsManager;

public final class PermissionRetryAction extends k0.t.c.j implements k0.t.b.a {
    public final Activity activity;
    public final ErrorDispatcher errorManager;

    public PermissionRetryAction(Activity activity, ErrorDispatcher errorManager) {
        super(0);
        this.activity = activity;
        this.errorManager = errorManager;
    }

    @Override
    public Object invoke() {
        try {
            PermissionsManager.Companion.openAppSettings(this.activity);
        } catch (Throwable th) {
            // A failure to open settings goes to the ErrorDispatcher instead of being thrown, so
            // the dialog action does not break its caller.
            ErrorDispatcher.reportErrorDefault(errorManager, th, false, 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
