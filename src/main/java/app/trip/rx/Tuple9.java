/*
 * Tuple that adds a ninth value on top of Tuple8's eight, and includes it in both equality and
 * hash.
 */
package app.trip.rx;

public class Tuple9<T, R, Y, F, L, Z, N, M, P> extends Tuple8<T, R, Y, F, L, Z, N, M> {
    public final P ninth;


    public Tuple9(T t, R r, Y y, F f, L l, Z z, N n, M m, P p) {
        super(t, r, y, f, l, z, n, m);
        this.ninth = p;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tuple9)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        // Equality needs the first eight values to pass Tuple8.equals and the ninth values to
        // match under k0.t.c.i.a.
        if (!k0.t.c.i.a(ninth, ((Tuple9) other).ninth)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null ninth value contributes 0; a super hash of 157 and a ninth hash of 4 give 157 *
        // 31 + 4 = 4871.
        return (super.hashCode() * 31) + (this.ninth != null ? this.ninth.hashCode() : 0);
    }
}
