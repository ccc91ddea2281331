/*
 * Extends ExtendedPair with a seventh value, tag, and folds it into equals and hashCode in the
 * same way ExtendedPair folds in extra.
 */
package app.trip.rx;

public class ExtendedTriple<T, R, Y, F, L, Z, N> extends ExtendedPair<T, R, Y, F, L, Z> {
    public final N tag;

    public ExtendedTriple(T value0, R value1, Y value2, F value3, L value4, Z extra, N tag2) {
        super(value0, value1, value2, value3, value4, extra);
        this.tag = tag2;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExtendedTriple)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        if (!k0.t.c.i.a(this.tag, ((ExtendedTriple) other).tag)) {
            return false;
        }
        return true;
    }

    /**
     * A null tag adds 0. For example, a parent hash of 219 and a tag hash of 5 give 219 * 31 + 5 =
     * 6794.
     */
    @Override
    public int hashCode() {
        int emp = super.hashCode();
        int i = this.tag == null ? 0 : this.tag.hashCode();
        return emp * 31 + i;
    }
}
