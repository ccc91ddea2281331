/*
 * Maps a ConfigInfo to its phone ringing effect sound, passed through i0.b.d.d.d and then wrapped
 * by g0.h.b.a.i.a; a null input throws.
 */
package app.trip.rx;

import app.data.model.ConfigInfo;

public final class OptionalWrapMapper<T, R> implements i0.d.v.k<T, R> {
    public static final OptionalWrapMapper INSTANCE = new OptionalWrapMapper<>();

    @Override
    public Object apply(Object o) {
        ConfigInfo it = (ConfigInfo) o;
        if (it != null) {
            return g0.h.b.a.i.a(i0.b.d.d.d(it.getPhoneRingingEffectSound()));
        }
        k0.t.c.i.a("it");
        throw null;
    }
}
