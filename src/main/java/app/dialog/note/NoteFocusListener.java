/*
 * Consumer that ignores its item and passes the dialog root to i0.b.d.d.a only while the note
 * background view has focus.
 */
package app.dialog.note;

import android.view.View;

import app.resources.ViewIds;

public final class NoteFocusListener<T> implements i0.d.v.Consumer {

    public final View view;

    @Override
    public void accept(Object focus) {
        View noteBg = view.findViewById(ViewIds.confirmBookingNoteBg);
        if (noteBg.isFocused()) {
            i0.b.d.d.a(view);
        }
    }

    public NoteFocusListener(View view) {
        this.view = view;
    }
}
