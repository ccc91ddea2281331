/*
 * Builds the final uploadFile triple from the Uri it receives, the source file and 100, a value
 * the progress triples never reach.
 */
package vn.fenradex.android.data;

import android.net.Uri;

import vn.fenradex.android.util.ValueTriple;

public final class UploadResultMapper<T, R> implements i0.d.v.k {
    public final Uri fileUri;

    @Override
    public Object apply(Object value) {
        Uri uri = (Uri) value;
        return new ValueTriple<>(uri, fileUri, 100);
    }

    public UploadResultMapper(Uri fileUri) {
        this.fileUri = fileUri;
    }
}
