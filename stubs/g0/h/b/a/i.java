// Stand-in for com.google.common.base.Optional under its renamed name (g0.h.b.a.i).
package g0.h.b.a;

public abstract class i<T> extends Optional<T> {
    private static final long serialVersionUID = 0;

    protected i() {
    }
}
