/*
 * Presenter typed over the note view contract and NoteDialogRouter; its d() override closes the
 * dialog through the view and returns true.
 */
package app.dialog.note;

import g0.m.b.c.h;

public final class NoteDialogPresenter extends h<NoteDialogPresenter.NoteDialogViewContract, NoteDialogRouter> {

    @Override
    public boolean d() {
        // The cast requires e() to return a NoteDialogView; any other implementation of the
        // contract throws a ClassCastException.
        NoteDialogView noteDialogView = (NoteDialogView) e();
        noteDialogView.dismissDialog();
        return true;
    }

    public NoteDialogPresenter(h0.a<NoteDialogPresenter.NoteDialogViewContract> presenter, h0.a<NoteDialogRouter> router) {
        super(presenter, router);
    }

    public interface NoteDialogViewContract { }
}
