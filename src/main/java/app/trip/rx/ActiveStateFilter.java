/*
 * Passes a pair's string on through i0.d.h.a only when its second value is ON_RESUME; any other
 * value gives i0.d.h.j(). It holds no state, so the one shared INSTANCE can serve every caller.
 */
package app.trip.rx;

public final class ActiveStateFilter<T, R> implements i0.d.v.k<ValuePair<String, f0.s.e_2.a>, i0.d.h<String>> {
    public static final ActiveStateFilter INSTANCE = new ActiveStateFilter<>();

    @Override
    public i0.d.h<String> apply(ValuePair<String, f0.s.e_2.a> it) {
        boolean isResumed = false;
        if (it.second == f0.s.e_2.a.ON_RESUME) {
            isResumed = true;
        }
        if (isResumed) {
            return i0.d.h.a(it.first);
        }
        return i0.d.h.j();
    }

    public ActiveStateFilter() {
    }
}
