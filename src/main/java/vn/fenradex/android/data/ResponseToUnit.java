/*
 * Discards any value and returns Unit, so connectApi's configuration call yields Unit whatever the
 * server sends.
 */
package vn.fenradex.android.data;

import kotlin.Unit;

public final class ResponseToUnit<T, R> implements i0.d.v.k {
    public static final ResponseToUnit instance = new ResponseToUnit<>();

    @Override
    public Object apply(Object value) {
        return Unit.INSTANCE;
    }
}
