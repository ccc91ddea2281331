// Stand-in for com.google.common.base.Present under its renamed name (g0.h.b.a.l).
package g0.h.b.a;

public final class l<T> extends Present<T> {
    private static final long serialVersionUID = 0;

    public l(T reference) {
        super(reference);
    }
}
