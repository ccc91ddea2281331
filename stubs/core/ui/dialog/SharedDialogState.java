// Stand-in for the R8-merged static class core.ui.dialog.SharedDialogState, its part that the app's progress tasks use:
// the progress dialog on screen (one at a time), its message and progress views, and hide().
package core.ui.dialog;

import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class SharedDialogState {
    public static Dialog dialog;
    public static TextView messageView;
    public static ProgressBar progressBar;

    private SharedDialogState() {
    }

    /** Dismisses the progress dialog if it is showing; a failing dismiss (window gone) is ignored. */
    public static void hide() {
        try {
            if (progressBar != null) {
                progressBar.clearAnimation();
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }
}
