package app.call;

import app.trip.rx.ValuePair;

/**
 * Keeps each single-fix result in the shared holder (the 20-second fallback answers with it) and
 * hands its fix on.
 */
public final class BookingSoundTask implements io.reactivex.functions.Function<ValuePair<e.a.a.d.contracts.Flag, Boolean>,
        io.reactivex.ObservableSource<e.a.a.d.contracts.Flag>> {
    public final k0.t.c.u lastResult;

    public BookingSoundTask(k0.t.c.u lastResult) {
        this.lastResult = lastResult;
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.reactivex.ObservableSource<e.a.a.d.contracts.Flag> apply(ValuePair<e.a.a.d.contracts.Flag, Boolean> result) {
        this.lastResult.b = result.first;
        return io.reactivex.Observable.just(result.first);
    }
}
