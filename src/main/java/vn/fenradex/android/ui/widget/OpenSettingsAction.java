/*
 * Serves as the Yes action of the camera permanent-denial dialog: invoke opens the app settings
 * screen for the held activity. Any failure goes to the error dispatcher instead of being thrown.
 */
package vn.fenradex.android.ui.widget;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.call.ErrorDispatcher;
import app.call.PermissionsManager;

public final class OpenSettingsAction extends Lambda implements Function0 {

    public final Activity activity;
    public final ErrorDispatcher errorManager;

    public OpenSettingsAction(final Activity activity, final ErrorDispatcher errorManager) {
        super(0);
        this.activity = activity;
        this.errorManager = errorManager;
    }

    @Override
    public Object invoke() {
        try {
            PermissionsManager.Companion.openAppSettings(this.activity);
        } catch (final Throwable t) {
            // The failure is reported and then swallowed, so invoke still returns Unit to the
            // dialog callback.
            ErrorDispatcher.reportErrorDefault(this.errorManager, t, false, 2);
        }
        return Unit.INSTANCE;
    }
}
