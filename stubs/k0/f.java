// Stand-in for kotlin.NotImplementedError under its shrunk name k0.f (the real class is final); (message, mask) is
// the $default constructor.
package k0;

public class f extends Error {
    public f(String message, int mask) {
        super((mask & 1) != 0 || message == null ? new kotlin.NotImplementedError().getMessage() : message);
    }
}
