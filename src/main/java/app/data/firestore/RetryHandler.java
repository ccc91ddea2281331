/*
 * Applied to a stream of errors, maps each one through RetryDelayMapper, tagged with the source
 * name for logging.
 */
package app.data.firestore;

import java.util.concurrent.atomic.AtomicLong;

public final class RetryHandler<T, R> implements i0.d.v.k {
    public final MasterDataRepository this$0;
    public final String $sourceName;

    public RetryHandler(MasterDataRepository masterDataRepository, String str) {
        this.this$0 = masterDataRepository;
        this.$sourceName = str;
    }

    @Override
    public final Object apply(Object obj) {
        i0.d.h observable = (i0.d.h) obj;
        if (observable != null) {
            // Each call makes a fresh counter, so delays start again at one second for every
            // stream this is applied to.
            return observable.a(new RetryDelayMapper(this, new AtomicLong(0L)), false, Integer.MAX_VALUE);
        }
        k0.t.c.i.a("errorsObservable");
        throw null;
    }
}
