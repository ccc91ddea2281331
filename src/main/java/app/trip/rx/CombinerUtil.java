package app.trip.rx;

import io.reactivex.functions.Function6;

/**
 * Combiners for combineLatest/zip: combiner6 puts six values, in argument order, into an
 * ExtendedPair (as SextupleFactory does), typed for the caller.
 */
public final class CombinerUtil {

    public static <T1, T2, T3, T4, T5, T6> Function6<T1, T2, T3, T4, T5, T6, ExtendedPair<T1, T2, T3, T4, T5, T6>> combiner6() {
        return new Function6<T1, T2, T3, T4, T5, T6, ExtendedPair<T1, T2, T3, T4, T5, T6>>() {
            @Override
            public ExtendedPair<T1, T2, T3, T4, T5, T6> apply(T1 v1, T2 v2, T3 v3, T4 v4, T5 v5, T6 v6) {
                return new ExtendedPair<>(v1, v2, v3, v4, v5, v6);
            }
        };
    }

    private CombinerUtil() {
    }
}
