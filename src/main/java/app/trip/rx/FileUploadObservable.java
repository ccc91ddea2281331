/*
 * Holds a storage reference and a local file Uri, both required non-null when constructed. On each
 * call to b it calls storageReference.a(fileUri) anew. It then hands the observer a
 * SnapshotTaskListener that wraps the observer and the resulting task.
 */
package app.trip.rx;

import android.net.Uri;

public final class FileUploadObservable extends i0.d.h<g0.h.d.c0.h0_2.b> {

    public final g0.h.d.c0.i storageReference;
    public final Uri fileUri;

    public FileUploadObservable(final g0.h.d.c0.i storageReference, final Uri fileUri) {
        if (storageReference == null) {
            k0.t.c.i.a("reference");
            throw null;
        }
        if (fileUri == null) {
            k0.t.c.i.a("uri");
            throw null;
        }

        this.storageReference = storageReference;
        this.fileUri = fileUri;
    }

    @Override
    public void b(final i0.d.m<? super g0.h.d.c0.h0_2.b> observer) {
        if (observer == null) {
            k0.t.c.i.a("observer");
            throw null;
        }

        // Each call makes its own task, so two observers never share one.
        final g0.h.d.c0.h0_2 uploadTask = storageReference.a(fileUri);
        k0.t.c.i.a((Object) uploadTask, "reference.putFile(uri)");
        observer.a(new SnapshotTaskListener(observer, uploadTask));
    }
}
