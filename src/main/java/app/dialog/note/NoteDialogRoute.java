/*
 * Dialog-queue entry for the note dialog. It is keyed "/NOTEDIALOG" and carries a
 * NoteSubjectHolder wrapping the subject that receives the entered note.
 */
package app.dialog.note;

import app.dialog.queue.DialogQueue;

import g0.h.b.a.Optional;

import k0.t.c.Intrinsics;

public final class NoteDialogRoute extends DialogQueue.Info {

    public NoteDialogRoute(final i0.d.z.d<Optional<String>> methodSubject) {
        super("/NOTEDIALOG", new NoteSubjectHolder(methodSubject) );

        // This check is reached only with a non-null subject, because the NoteSubjectHolder built
        // in the super call already throws on null.
        if (methodSubject == null) {
            Intrinsics.a("methodSubject");
            throw null;
        }
    }

    public NoteSubjectHolder getData() {
        Object data = this.data;
        // Returns null when data holds anything other than a NoteSubjectHolder.
        return data instanceof NoteSubjectHolder ? (NoteSubjectHolder) data : null;
    }

    public static final class NoteSubjectHolder {

        public final i0.d.z.d<Optional<String>> subject;

        public NoteSubjectHolder(i0.d.z.d<Optional<String>> methodSubject) {
            if (methodSubject == null) {
                Intrinsics.a("methodSubject");
                throw null;
            }

            this.subject = methodSubject;
        }
    }
}
