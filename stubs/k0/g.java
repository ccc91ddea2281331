// Stand-in for kotlin.Pair under its shrunk name k0.g (kotlin.Pair is final): b = first, c = second.
package k0;

import java.io.Serializable;

public final class g<A, B> implements Serializable {
    public final A b;
    public final B c;

    public g(A first, B second) {
        this.b = first;
        this.c = second;
    }

    /** The real kotlin.Pair with the same values. */
    public final kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(b, c);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g && toPair().equals(((g<?, ?>) o).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
