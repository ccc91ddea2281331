/*
 * Describes a DialogQueue entry identified by the string /CONFIRMSMSCODEDIALOG, whose data is a
 * ConfirmSmsCodeArgs pairing a string subject with a code. Both values are null-checked when the
 * args are built, and getData hands them back typed.
 */
package app.ui.confirmsms;

import app.dialog.queue.DialogQueue;

import i0.d.z.d;

import k0.t.c.i;

public final class ConfirmSmsCodeDialog extends DialogQueue.Info {

    /**
     * Immutable pair of the subject that receives strings and the code it goes with; a null for
     * either ends in a thrown NullPointerException.
     */
    public static final class ConfirmSmsCodeArgs {
        public final io.reactivex.subjects.Subject<String> codeSubject;
        public final String code;

        public ConfirmSmsCodeArgs(io.reactivex.subjects.Subject<String> codeSubject, String code) {
            if (codeSubject == null) {
                i.a("codeSubject");
                throw null;
            }
            if (code == null) {
                i.a("code");
                throw null;
            }
            this.codeSubject = codeSubject;
            this.code = code;
        }
    }

    public ConfirmSmsCodeDialog(io.reactivex.subjects.Subject<String> codeSubject, String code) {
        super("/CONFIRMSMSCODEDIALOG", new ConfirmSmsCodeArgs(codeSubject, code));
        // ConfirmSmsCodeArgs rejects a null codeSubject or code before the superclass constructor runs
    }

    @Override
    public Object getData() {
        Object object = super.getData();
        // Data of any other type, or null, comes back as null, so the cast below cannot fail.
        if (!(object instanceof ConfirmSmsCodeArgs)) {
            object = null;
        }
        return (ConfirmSmsCodeArgs)object;
    }
}
