package app.engine.trip;

/**
 * Passes each trip key once: keys already seen stay in the shared set.
 */
public final class NewTripFilter implements io.reactivex.functions.Predicate<String> {
    public final java.util.Set<String> seen;

    public NewTripFilter(java.util.Set<String> seen) {
        this.seen = seen;
    }

    @Override
    public boolean test(String value) {
        return this.seen.add(value);
    }
}
