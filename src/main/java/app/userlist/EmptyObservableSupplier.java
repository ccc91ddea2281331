/*
 * Zero-argument function that returns, on each invoke, the observable built by the static factory
 * i0.d.h.j().
 */
package app.userlist;

public final class EmptyObservableSupplier extends k0.t.c.j implements k0.t.b.a {
    public static final EmptyObservableSupplier INSTANCE = new EmptyObservableSupplier();

    public EmptyObservableSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        i0.d.h observable = i0.d.h.j();
        return observable;
    }
}
