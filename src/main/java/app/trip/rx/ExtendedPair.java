/*
 * Extends Quintuple with a sixth value, extra, and folds it into equality and hashing. getExtra
 * and getSix return the same field, and getFour returns the inherited fourth value.
 */
package app.trip.rx;

public class ExtendedPair<T, R, Y, F, L, Z> extends Quintuple<T, R, Y, F, L> {
    public final Z extra;

    public ExtendedPair(T value0, R value1, Y value2, F value3, L value4, Z extra2) {
        super(value0, value1, value2, value3, value4);
        this.extra = extra2;
    }

    public final Z getExtra() {
        return extra;
    }

    /** The fourth value, as the booking screen names it ("four"). */
    public final F getFour() {
        return fourth;
    }

    /** The sixth value, as the booking screen names it ("six"). */
    public final Z getSix() {
        return extra;
    }

    /**
     * Equal only to another ExtendedPair whose inherited values pass super.equals and whose extra
     * matches under k0.t.c.i.a.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtendedPair)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        if (!k0.t.c.i.a(this.extra, ((ExtendedPair) other).extra)) {
            return false;
        }
        return true;
    }

    /**
     * A null extra adds 0. For example, a parent hash of 7 and an extra hash of 2 give 7 * 31 + 2
     * = 219.
     */
    @Override
    public int hashCode() {
        int emp = super.hashCode();
        int i = this.extra == null ? 0 : this.extra.hashCode();
        return emp * 31 + i;
    }
}
