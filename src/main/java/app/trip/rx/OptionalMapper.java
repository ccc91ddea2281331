/*
 * Mapper singleton that reads a ConfigInfo's message effect sound, passes it through i0.b.d.d.d
 * and returns that result wrapped by g0.h.b.a.i.a.
 */
package app.trip.rx;

import app.data.model.ConfigInfo;

/**
 * 回傳可選訊息音效
 */
public final class OptionalMapper<T, R> implements i0.d.v.k<T, R> {
    public static final OptionalMapper INSTANCE = new OptionalMapper();

    @Override
    public Object apply(final Object o) {
        final ConfigInfo it = (ConfigInfo) o;
        if (it == null) {
            k0.t.c.i.a("it");
            throw null;
        }

        return g0.h.b.a.i.a(i0.b.d.d.d(it.getMessageEffectSound()));
    }
}
