package app.call;

import app.trip.rx.ValuePair;

/**
 * Lets the single-fix results through and notes in the shared flag that a lookup answered, so the
 * timeout fallbacks know whether a provider worked at all.
 */
public final class ErrorRetryProcessor implements io.reactivex.functions.Predicate<ValuePair<?, Boolean>> {
    public final k0.t.c.s errorSource;

    public ErrorRetryProcessor(k0.t.c.s errorSource) {
        this.errorSource = errorSource;
    }

    @Override
    public boolean test(ValuePair<?, Boolean> result) {
        if (result.first == null) {
            this.errorSource.b = true;
            return false;
        }
        return true;
    }
}
