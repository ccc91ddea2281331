/*
 * Runnable that replaces the shared progress popup in SharedDialogState with a new one for the
 * given activity. Any showing dialog is dismissed, and a title-less Dialog is built from the
 * popup_processing_bar layout. Its message view and progress bar are stored in the shared fields,
 * the bar starts the rotator animation, and the dialog is shown. Every exception is swallowed, so
 * a failure midway leaves the shared fields partly replaced and nothing shown.
 */
package app.progress;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.payment.momo.AnimIds;
import app.payment.momo.LayoutIds;
import app.payment.momo.StyleIds;
import app.payment.momo.ViewIds;
import core.ui.dialog.SharedDialogState;

public final class ShowProgressTask implements Runnable {
    public final Activity activity;
    public final boolean cancelable;
    public final String message;

    public ShowProgressTask(Activity activity, boolean cancelable, String message) {
        this.activity = activity;
        this.cancelable = cancelable;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            if (!(SharedDialogState.dialog == null || !SharedDialogState.dialog.isShowing() || SharedDialogState.dialog == null)) {
                SharedDialogState.dialog.dismiss();
            }
            SharedDialogState.dialog = new Dialog(this.activity, StyleIds.myDialog_2);
            SharedDialogState.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            SharedDialogState.dialog.setCancelable(this.cancelable);
            SharedDialogState.dialog.setContentView(LayoutIds.popup_processing_bar);
            SharedDialogState.messageView = (TextView) SharedDialogState.dialog.findViewById(ViewIds.popup_processing_bar_tv);
            // A null or empty message hides the text with INVISIBLE, which keeps its space in the
            // layout, rather than GONE.
            if (TextUtils.isEmpty(this.message)) {
                SharedDialogState.messageView.setVisibility(View.INVISIBLE);
            } else {
                SharedDialogState.messageView.setVisibility(View.VISIBLE);
                SharedDialogState.messageView.setText(this.message);
            }
            SharedDialogState.progressBar = (ProgressBar) SharedDialogState.dialog.findViewById(ViewIds.circular_progress_bar);
            SharedDialogState.progressBar.startAnimation(AnimationUtils.loadAnimation(this.activity.getApplicationContext(), AnimIds.rotator));
            if (SharedDialogState.dialog != null && !SharedDialogState.dialog.isShowing()) {
                SharedDialogState.dialog.show();
            }
        } catch (Exception e) {
        }
    }
}
