// Stand-in for javax.inject.Provider under its shrunk name j0.a.a.
package j0.a;

public interface a<T> extends javax.inject.Provider<T> {

    /** A j0.a.a over a real javax.inject.Provider. */
    static <T> a<T> of(final javax.inject.Provider<? extends T> real) {
        if (real instanceof a) {
            @SuppressWarnings("unchecked")
            a<T> same = (a<T>) real;
            return same;
        }
        return real::get;
    }
}
