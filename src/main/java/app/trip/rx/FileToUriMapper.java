package app.trip.rx;

import android.net.Uri;

import io.reactivex.functions.Function;

import java.io.File;

public final class FileToUriMapper<T, R> implements Function<T, R> {
    public static final FileToUriMapper INSTANCE = new FileToUriMapper<>();
    /** The same instance, by the name the sound downloads use. */
    public static final FileToUriMapper instance = INSTANCE;

    @Override
    public Object apply(Object value) {
        File file = (File) value;
        return new ValuePair<>(true, Uri.fromFile(file));
    }
}
