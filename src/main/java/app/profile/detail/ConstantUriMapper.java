/*
 * Drops each incoming value and emits the Uri captured at construction, the same one every time.
 */
package app.profile.detail;

import android.net.Uri;

import io.reactivex.functions.Function;

public final class ConstantUriMapper<T, R> implements Function<T, R> {

    public final Uri uri;

    public ConstantUriMapper(Uri uri) {
        this.uri = uri;
    }

    @Override public Object apply(Object it) {
        return uri;
    }
}
