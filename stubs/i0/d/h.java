// Stand-in for io.reactivex.Observable under its renamed name (i0.d.h): b(m) is subscribeActual; the shrunk
// operators are in i0.d.Observable, its superclass, and return this type.
package i0.d;

public abstract class h<T> extends Observable<T> {
    /** subscribeActual under its shrunk name; a subclass overrides this or subscribeActual itself. */
    public void b(m<? super T> observer) {
        throw new UnsupportedOperationException(getClass().getName() + " overrides neither b(m) nor subscribeActual");
    }

    @Override
    protected void subscribeActual(io.reactivex.Observer<? super T> observer) {
        b(m.w(observer));
    }
}
