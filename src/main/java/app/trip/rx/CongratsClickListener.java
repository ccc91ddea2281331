/*
 * Dismisses the congrats dialog on a click. DialogHelper gives id 0 to the button and id 1 to the
 * root view, and both ids do the same thing.
 */
package app.trip.rx;

import android.view.View;

public final class CongratsClickListener implements View.OnClickListener {
    public final int id;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        int i = id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((DialogHelper.FullScreenDialog) dialog).dismiss();
            return;
        }
        ((DialogHelper.FullScreenDialog) dialog).dismiss();
    }

    public CongratsClickListener(int id, Object dialog) {
        this.id = id;
        this.dialog = dialog;
    }
}
