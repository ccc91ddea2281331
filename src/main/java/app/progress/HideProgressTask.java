/*
 * Runnable that hides the shared progress dialog by calling SharedDialogState.hide().
 */
package app.progress;

import core.ui.dialog.SharedDialogState;

public final class HideProgressTask implements Runnable {
    @Override
    public void run() {
        SharedDialogState.hide();
    }
}
