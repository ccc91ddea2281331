/*
 * Tuple that adds an eighth value to ExtendedTriple's seven, and includes it in both equality and
 * hash.
 */
package app.trip.rx;

public class Tuple8<T, R, Y, F, L, Z, N, M> extends ExtendedTriple<T, R, Y, F, L, Z, N> {
    public final M eighth;


    public Tuple8(T t, R r, Y y, F f, L l, Z z, N n, M m) {
        super(t, r, y, f, l, z, n);
        this.eighth = m;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tuple8)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        // Equality needs the inherited seven values to pass super.equals and the eighth values to
        // match under k0.t.c.i.a.
        if (!k0.t.c.i.a(eighth, ((Tuple8) other).eighth)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null eighth value contributes 0; a super hash of 5 and an eighth hash of 2 give 5 * 31
        // + 2 = 157.
        return (super.hashCode() * 31) + (this.eighth != null ? this.eighth.hashCode() : 0);
    }
}
