/*
 * TimerTask that dismisses SharedDialogState.dialog only if it exists and is showing, and silently
 * ignores any exception. It leaves the field itself set.
 */
package app.progress;

import core.ui.dialog.SharedDialogState;

import java.util.TimerTask;

public final class HideProgressTimerTask extends TimerTask {
    @Override
    public void run() {
        try {
            if (SharedDialogState.dialog != null && SharedDialogState.dialog.isShowing()) {
                SharedDialogState.dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
