/*
 * Maps a Guava Optional, passed in as an untyped object, to one of two i0.d.h factory calls: the
 * contained value for a present Optional, the no-argument call for an absent one.
 */
package app.topup.routing;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

public final class OptionalToMaybe<T, R> implements Function {
    public static final OptionalToMaybe INSTANCE = new OptionalToMaybe<>();

    @Override
    public Object apply(Object o) {
        // Any input that is not a Guava Optional fails here with a ClassCastException.
        Optional optional = (Optional) o;
        return optional.isPresent() ? i0.d.h.a(optional.get()) : i0.d.h.j();
    }
}
