/*
 * Two-argument predicate singleton that compares two ValuePairs by their first elements, cast to
 * String, with k0.t.c.i.a.
 */
package app.trip.rx;

public final class TripIdComparator<T1, T2> implements i0.d.v.c {
    public static final TripIdComparator INSTANCE = new TripIdComparator();

    @Override
    public boolean a(final Object o, final Object o1) {
        final ValuePair left = (ValuePair) o;
        final ValuePair right = (ValuePair) o1;
        if(left == null){
            k0.t.c.i.a("left");
            throw null;
        }

        if(right == null){
            k0.t.c.i.a("right");
            throw null;
        }

        // The second elements are ignored, so pairs with the same trip id compare alike whatever
        // else they hold.
        return k0.t.c.i.a((Object)((String)left.first), (Object)((String)right.first));
    }
}
