// Stand-in for kotlin.collections.IntIterator under its shrunk name k0.p.l: a() = nextInt().
package k0.p;

public abstract class l extends kotlin.collections.IntIterator {
    public final int a() {
        return nextInt();
    }

    /** An l over a real IntIterator. */
    public static l of(final kotlin.collections.IntIterator real) {
        return new l() {
            @Override
            public boolean hasNext() {
                return real.hasNext();
            }

            @Override
            public int nextInt() {
                return real.nextInt();
            }
        };
    }
}
