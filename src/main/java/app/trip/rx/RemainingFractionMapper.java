/*
 * Turns elapsed milliseconds into the float fraction of durationMillis left, clamping elapsed to
 * the duration. With 1000 ms, 250 elapsed gives 750 / 1000 = 0.75, and 1500 elapsed is clamped to
 * 1000 and gives 0.
 */
package app.trip.rx;

/** Maps elapsed milliseconds to the remaining fraction of the duration. */
public final class RemainingFractionMapper<T, R> implements i0.d.v.k<T, R> {
    public final long durationMillis;

    @Override
    public Object apply(Object o) {
        Long it = (Long) o;
        if (it != null) {
            long remaining = this.durationMillis;
            long elapsed = it;
            elapsed = Math.min(elapsed, remaining);
            remaining -= elapsed;
            return Math.max((float) remaining / this.durationMillis, 0.0f);
        }
        k0.t.c.i.a("it");
        throw null;
    }

    public RemainingFractionMapper(final long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
