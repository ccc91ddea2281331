/*
 * Stateless Rx predicate over Optional<TripState> that passes only items whose state is CONVERTED;
 * an absent Optional or any other state is dropped, and INSTANCE is the shared instance.
 */
package app.trip.manager;

import app.data.model.TripState;
import com.google.common.base.Optional;
import io.reactivex.functions.Predicate;
import k0.t.c.Intrinsics;

public final class ConvertedPaymentFilter<T> implements Predicate {
    public static final ConvertedPaymentFilter INSTANCE = new ConvertedPaymentFilter<>();

    @Override
    public boolean test(Object o) {
        Optional optional = (Optional) o;
        if (optional == null) {
            Intrinsics.a("it");
            throw null;
        }
        TripState tripState = (TripState) optional.orNull();
        return tripState != null && tripState == TripState.CONVERTED;
    }
}
