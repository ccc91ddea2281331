/*
 * Implements m with empty callbacks, so subclasses such as AttachObserver override only what they
 * need. a and onError still throw on a null argument before doing nothing.
 */
package ribs.attach;

import i0.d.m;

import k0.t.c.i;

// Observer with empty callbacks; subclasses override what they need
public class NoOpObserver<T> implements m<T> {
    @Override
    public void a(i0.d.t.b d) {
        if (d == null) {
            i.a("d");
            throw null;
        }
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            i.a("e");
            throw null;
        }
    }

    @Override
    public void k() {
    }
}
