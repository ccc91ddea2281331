package app.call;

import app.trip.rx.ValuePair;

/**
 * The fix of a tagged single-fix result (the tag tells which provider gave it).
 */
public final class SingleLocationMapper {
    public static final io.reactivex.functions.Function<ValuePair<e.a.a.d.contracts.Flag, Boolean>, e.a.a.d.contracts.Flag> remoteSource =
            result -> result.first;

    private SingleLocationMapper() {
    }
}
