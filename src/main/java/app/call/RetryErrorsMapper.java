/*
 * Attaches a NetworkRetryMapper to an errors stream via e, with a new AtomicLong starting at 0 on
 * each call, so every stream passed in gets its own retry count.
 */
package app.call;

import java.util.concurrent.atomic.AtomicLong;

public final class RetryErrorsMapper<T, R> implements i0.d.v.k {
    public static final RetryErrorsMapper INSTANCE = new RetryErrorsMapper<>();
    public static final RetryErrorsMapper instance = INSTANCE;

    @Override
    public Object apply(Object obj) {
        i0.d.h hVar = (i0.d.h) obj;
        if (hVar == null) {
            k0.t.c.i.a("errors");
            throw null;
        }
        AtomicLong counter = new AtomicLong(0L);
        return hVar.e(new NetworkRetryMapper(counter));
    }
}
