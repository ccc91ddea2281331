/*
 * Adapts a function that registers a callback into a stream of values for each observer.
 * b(observer) creates a CallbackEmitter, and its constructor at once calls registerFunc with
 * itself and keeps the returned registration. The emitter is then passed to observer.a. Each
 * callback sends a non-null value to onNext. An error or a null value ends the stream with
 * onError, and dispose then removes the registration.
 */
package app.location;

public final class CallbackObservable<T> extends i0.d.h<T> {
    public final i0.d.v.k<g0.h.d.t.j<T>, g0.h.d.t.u> registerFunc;

    public CallbackObservable(i0.d.v.k<g0.h.d.t.j<T>, g0.h.d.t.u> registerFunc) {
        super();
        if (registerFunc != null) {
            this.registerFunc = registerFunc;
            return;
        }
        k0.t.c.i.a("registerFunc");
        throw null;
    }

    public static final class CallbackEmitter<T> implements i0.d.t.b, g0.h.d.t.j<T> {
        public volatile i0.d.m<? super T> observer;
        public volatile g0.h.d.t.u registration;
        public CallbackEmitter(i0.d.v.k<g0.h.d.t.j<T>, g0.h.d.t.u> registerFunc, i0.d.m<? super T> observer) {
            if (registerFunc != null) {
                this.observer = observer;
                // registerFunc runs inside the constructor, so callbacks can start before b passes
                // this emitter to observer.a.
                this.registration = registerFunc.apply(this);
                return;
            }
            k0.t.c.i.a("registerFunc");
            throw null;
        }

        @Override // g0.h.d.t.j
        public synchronized void a(T value, g0.h.d.t.o error) {
            if (error != null) {
                i0.d.m<? super T> currentObserver = this.observer;
                if (currentObserver != null) {
                    currentObserver.onError(error);
                }
                dispose();
            } else if (value == null) {
                i0.d.m<? super T> currentObserver = this.observer;
                if (currentObserver != null) {
                    currentObserver.onError(new NullPointerException());
                }
                dispose();
            } else {
                i0.d.m<? super T> currentObserver = this.observer;
                if (currentObserver != null) {
                    currentObserver.onNext(value);
                }
            }
        }

        @Override // i0.d.t.b
        public boolean a() {
            return this.observer == null;
        }

        @Override // i0.d.t.b
        public synchronized void dispose() {
            // Anything thrown by remove() is swallowed, so both fields are still cleared
            // afterwards; clearing observer is what makes a() report disposed.
            try {
                g0.h.d.t.u listenerRegistration = this.registration;
                if (listenerRegistration != null) {
                    listenerRegistration.remove();
                }
            } catch (Throwable unused) {
            }
            this.registration = null;
            this.observer = null;
        }
    }

    @Override // i0.d.h
    public void b(i0.d.m<? super T> observer) {
        if (observer != null) {
            observer.a(new CallbackEmitter<>(this.registerFunc, observer));
            return;
        }
        k0.t.c.i.a("observer");
        throw null;
    }
}
