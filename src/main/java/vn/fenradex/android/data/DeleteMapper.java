/*
 * Ignores its input and returns i0.b.d.d.a of the StorageReference it was built with; uploadFile
 * applies it to the signal from its upload-done subject.
 */
package vn.fenradex.android.data;

import com.google.firebase.storage.StorageReference;

public final class DeleteMapper<T, R> implements i0.d.v.k {
    public final StorageReference reference;

    @Override
    public Object apply(Object value) {
        return i0.b.d.d.a(reference);
    }

    public DeleteMapper(StorageReference reference) {
        this.reference = reference;
    }
}
