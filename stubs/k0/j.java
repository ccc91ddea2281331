// Stand-in for kotlin.Triple under its shrunk name k0.j (kotlin.Triple is final): b, c, d = first, second, third.
package k0;

import java.io.Serializable;

public final class j<A, B, C> implements Serializable {
    public final A b;
    public final B c;
    public final C d;

    public j(A first, B second, C third) {
        this.b = first;
        this.c = second;
        this.d = third;
    }

    public final kotlin.Triple<A, B, C> toTriple() {
        return new kotlin.Triple<>(b, c, d);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j && toTriple().equals(((j<?, ?, ?>) o).toTriple());
    }

    @Override
    public int hashCode() {
        return toTriple().hashCode();
    }

    @Override
    public String toString() {
        return toTriple().toString();
    }
}
