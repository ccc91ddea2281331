/*
 * Stateless mapper that turns a File into a ValuePair of true and Uri.fromFile of that file; a
 * null file ends in an exception.
 */
package app.trip.rx;

import android.net.Uri;

import java.io.File;

public final class FileToUriMapper3<T, R> implements i0.d.v.k<T, R> {
    public static final FileToUriMapper3 instance = new FileToUriMapper3<>();

    @Override
    public R apply(T t) {
        File file = (File) t;
        if (file != null) {
            return (R) new ValuePair<>(true, Uri.fromFile(file));
        }
        k0.t.c.i.a("it");
        throw null;
    }
}
