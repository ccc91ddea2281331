/*
 * Handles clicks in the confirm dialog that DialogHelper.showConfirmDialog builds. One class
 * serves the root view and both buttons, and the id picks the branch. Every branch runs its
 * callback first and then dismisses the dialog.
 */
package app.trip.rx;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int id;
    /**
     * The callback is cast to Function0 in onClick. The dialog must be a
     * DialogHelper.FullScreenDialog, or the cast there fails.
     */
    public final Object callback;
    public final Object dialog;

    // id 1 runs the required confirm callback, ids 0 and 2 the optional dismiss callback.
    @Override
    public final void onClick(View view) {
        int i = id;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any id other than 0, 1 or 2 throws a NullPointerException, because that is
                    // what throw null does.
                    throw null;
                }
                Function0 optionalCallback = (Function0) callback;
                if (optionalCallback != null) {
                    optionalCallback.invoke();
                }
                ((DialogHelper.FullScreenDialog) dialog).dismiss();
                return;
            }
            ((Function0) callback).invoke();
            ((DialogHelper.FullScreenDialog) dialog).dismiss();
            return;
        }
        Function0 optionalCallback = (Function0) callback;
        if (optionalCallback != null) {
            optionalCallback.invoke();
        }
        ((DialogHelper.FullScreenDialog) dialog).dismiss();
    }

    public ConfirmClickListener(int id, Object callback, Object dialog) {
        this.id = id;
        this.callback = callback;
        this.dialog = dialog;
    }
}
