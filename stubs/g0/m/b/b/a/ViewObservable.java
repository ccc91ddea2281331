// Part of the RIB framework stand-in (g0.m.b): a real Observable handed out under the renamed Observable type i0.d.h.
package g0.m.b.b.a;

import i0.d.m;

final class ViewObservable<T> extends i0.d.h<T> {
    private final io.reactivex.Observable<T> source;

    ViewObservable(io.reactivex.Observable<T> source) {
        this.source = source;
    }

    @Override
    public void b(m<? super T> observer) {
        source.subscribe(observer);
    }
}
