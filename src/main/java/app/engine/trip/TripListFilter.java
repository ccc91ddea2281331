/*
 * Stateless predicate: a trip key passes only when it is non-null and not blank, so null and " "
 * are both dropped.
 */
package app.engine.trip;

/**
 * Drops blank trip keys.
 */
public final class TripListFilter implements io.reactivex.functions.Predicate<String> {

    public static final TripListFilter INSTANCE = new TripListFilter();

    private TripListFilter() {
    }

    @Override
    public boolean test(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
