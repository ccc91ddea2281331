/*
 * Turns each upload TaskSnapshot into a progress triple of null, the source file Uri and a
 * whole-number percent for uploadFile.
 */
package vn.fenradex.android.data;

import android.net.Uri;

import com.google.firebase.storage.UploadTask;

import vn.fenradex.android.util.ValueTriple;

public final class UploadProgressMapper<T, R> implements i0.d.v.k {
    public final Uri fileUri;

    @Override
    public Object apply(Object value) {
        UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) value;
        // Float division keeps the fraction from truncating to 0: 512 of 2048 bytes gives 0.25 ×
        // 100 = 25.
        int percent = (int) ((float) snapshot.getBytesTransferred() / snapshot.getTotalByteCount() * 100);
        Uri uri = fileUri;
        // 100 is reserved for the finished upload with its download url
        Integer progress = Math.min(percent, 99);
        return new ValueTriple<>(null, uri, progress);
    }

    public UploadProgressMapper(Uri fileUri) {
        this.fileUri = fileUri;
    }
}
