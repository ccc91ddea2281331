/*
 * Consumer whose accept() branches on the action code fixed at construction, each branch casting
 * target to the type that code expects.
 */
package app.dialog.note;

import android.view.View;
import android.widget.EditText;

import app.resources.ViewIds;

import k0.t.c.Intrinsics;

public final class NoteDialogClickListener<T> implements i0.d.v.Consumer {
    // 0: target is the dialog, which gets dismissed; 1: target is the dialog's view
    public final int action;
    public final Object target;

    @Override
    public final void accept(Object t) {
        if (action != 0) {
            if (action != 1) {
                // Any action code other than 0 or 1 ends here; throwing null raises a
                // NullPointerException.
                throw null;
            }
            // Action 1 requires target to be a View; any other type fails with a
            // ClassCastException.
            EditText edtNote = (EditText) ((View) target).findViewById(ViewIds.confirmBookingNote);
            Intrinsics.a(edtNote, "view.confirmBookingNote");
            i0.b.d.d.a(edtNote);
            return;
        }
        // Action 0 requires target to be a NoteDialogView.
        NoteDialogView.hideNoteDialog((NoteDialogView) target);
    }

    public NoteDialogClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
