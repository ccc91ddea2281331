// Stand-in for com.uber.autodispose.ScopeProvider under its renamed name (g0.m.a.p).
package g0.m.a;

public interface p extends ScopeProvider {
    /** The real scope provider under this name. */
    static p w(final com.uber.autodispose.ScopeProvider real) {
        if (real == null || real instanceof p) {
            return (p) real;
        }
        return real::requestScope;
    }
}
