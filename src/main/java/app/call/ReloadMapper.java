/*
 * Turns a ValuePair of a result and an error into one i0.d.h.a call: a non-null error in the
 * second slot takes priority; otherwise the first slot is passed on.
 */
package app.call;

import app.trip.rx.ValuePair;

public final class ReloadMapper<T, R> implements i0.d.v.k {
    public static final ReloadMapper INSTANCE = new ReloadMapper<>();

    @Override
    public Object apply(Object obj) {
        ValuePair valuePair = (ValuePair) obj;
        if (valuePair == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        Throwable th = (Throwable) valuePair.second;
        if (th != null) {
            return i0.d.h.a(th);
        }
        return i0.d.h.a(valuePair.first);
    }
}
