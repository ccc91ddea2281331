/*
 * Ignores the Long it receives. On each emission it builds a fresh billing stream from the remote
 * data source, info and logger held by the captured RetryFetchOnError, so every incoming value
 * yields a new stream.
 */
package app.trip.billing;

import io.reactivex.functions.Function;

public final class BillingMapper implements Function<Long, Object> {
    public final BillingInteractor.Companion.RetryFetchOnError captured;

    @Override
    public Object apply(Long it) {
        BillingInteractor.Companion companion = BillingInteractor.Companion;
        BillingInteractor.Companion.RetryFetchOnError captured = this.captured;
        return BillingInteractor.Companion.buildBillingStreamFor(
                companion,
                captured.remoteDataSource,
                captured.info,
                captured.logger
        );
    }

    public BillingMapper(BillingInteractor.Companion.RetryFetchOnError captured) {
        this.captured = captured;
    }
}
