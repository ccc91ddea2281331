// Stand-in for kotlin.random.Random under its shrunk name k0.u.c: b = Random.Default, b.a() = nextInt().
package k0.u;

public abstract class c {
    public static final Default b = new Default();

    public static final class Default {
        private Default() {
        }

        public final int a() {
            return kotlin.random.Random.Default.nextInt();
        }
    }
}
