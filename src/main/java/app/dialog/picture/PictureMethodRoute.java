/*
 * Dialog-queue entry for the picture-method dialog. It is keyed "/METHODDIALOG" and carries a
 * MethodSubjectHolder whose subject receives the chosen PictureSource.
 */
package app.dialog.picture;

import app.dialog.queue.DialogQueue;

import k0.t.c.Intrinsics;

public final class PictureMethodRoute extends DialogQueue.Info {

    public PictureMethodRoute(final i0.d.z.d<PictureSource> methodSubject) {
        super("/METHODDIALOG", new MethodSubjectHolder(methodSubject) );

        // This check is reached only with a non-null subject, because the MethodSubjectHolder
        // built in the super call already throws on null.
        if (methodSubject == null) {
            Intrinsics.a("methodSubject");
            throw null;
        }
    }

    /**
     * Values sent to the route's subject; PictureSelectorView maps its own Camera option to Camera
     * here and its Galley option to Gallery.
     */
    public enum PictureSource {
        Camera,
        Gallery
    }

    public static final class MethodSubjectHolder {

        public final i0.d.z.d<PictureSource> subject;

        public MethodSubjectHolder(i0.d.z.d<PictureSource> methodSubject) {
            if (methodSubject == null) {
                Intrinsics.a("methodSubject");
                throw null;
            }

            this.subject = methodSubject;
        }

        public final i0.d.z.d<PictureSource> getSubject() {
            return this.subject;
        }
    }
}
