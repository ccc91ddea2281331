/*
 * Ignores its input and returns i0.b.d.d.a of the fixed StorageReference; uploadAvatar applies it
 * after the upload step, for the same object.
 */
package vn.fenradex.android.data;

import com.google.firebase.storage.StorageReference;

public final class UploadPathMapper<T, R> implements i0.d.v.k {
    public final StorageReference reference;

    @Override
    public Object apply(Object value) {
        return i0.b.d.d.a(reference);
    }

    public UploadPathMapper(StorageReference reference) {
        this.reference = reference;
    }
}
