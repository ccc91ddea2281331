/*
 * Adapts a function that registers a callback into a stream of wrapped values for each observer.
 * b(observer) creates an OptionalCallbackEmitter, and its constructor calls registerFunc with
 * itself and keeps the returned registration before the emitter reaches observer.a. Each callback
 * without an error wraps the value and emits it, so a null value is emitted too rather than
 * rejected. An error goes to onError and disposes the emitter.
 */
package app.location;

public final class OptionalCallbackObservable<T> extends i0.d.h<g0.h.b.a.i<T>> {
    public final k0.t.b.b<g0.h.d.t.j<T>, g0.h.d.t.u> registerFunc;

    public static final class OptionalCallbackEmitter<T> implements i0.d.t.b, g0.h.d.t.j<T> {
        public volatile i0.d.m<? super g0.h.b.a.i<T>> observer;
        public volatile g0.h.d.t.u registration;
        public OptionalCallbackEmitter(k0.t.b.b<? super g0.h.d.t.j<T>, ? extends g0.h.d.t.u> registerFunc, i0.d.m<? super g0.h.b.a.i<T>> observer) {
            if (registerFunc != null) {
                this.observer = observer;
                this.registration = registerFunc.a(this);
                return;
            }
            k0.t.c.i.a("registerFunc");
            throw null;
        }

        @Override // g0.h.d.t.j
        public synchronized void a(T value, g0.h.d.t.o error) {
            if (error != null) {
                i0.d.m<? super g0.h.b.a.i<T>> currentObserver = this.observer;
                if (currentObserver != null) {
                    currentObserver.onError(error);
                }
                dispose();
            } else {
                i0.d.m<? super g0.h.b.a.i<T>> currentObserver = this.observer;
                if (currentObserver != null) {
                    g0.h.b.a.i<T> optional = g0.h.b.a.i.a(value);
                    k0.t.c.i.a((Object) optional, "Optional.fromNullable(value)");
                    currentObserver.onNext(optional);
                }
            }
        }

        @Override // i0.d.t.b
        public boolean a() {
            // Disposal is judged by the registration here, not the observer; a() turns true once
            // dispose() clears it, or at once if registerFunc returned null.
            return this.registration == null;
        }

        @Override // i0.d.t.b
        public synchronized void dispose() {
            // If remove() throws, the exception propagates and both fields keep their values.
            g0.h.d.t.u listenerRegistration = this.registration;
            if (listenerRegistration != null) {
                listenerRegistration.remove();
            }
            this.registration = null;
            this.observer = null;
        }
    }

    public OptionalCallbackObservable(k0.t.b.b<? super g0.h.d.t.j<T>, ? extends g0.h.d.t.u> registerFunc) {
        super();
        if (registerFunc != null) {
            // The unchecked cast narrows the wildcard function type; the function is only ever
            // called with this class's emitters.
            this.registerFunc = (k0.t.b.b<g0.h.d.t.j<T>, g0.h.d.t.u>) (k0.t.b.b) registerFunc;
            return;
        }
        k0.t.c.i.a("registerFunc");
        throw null;
    }

    @Override // i0.d.h
    public void b(i0.d.m<? super g0.h.b.a.i<T>> observer) {
        if (observer != null) {
            observer.a(new OptionalCallbackEmitter<>(this.registerFunc, observer));
            return;
        }
        k0.t.c.i.a("observer");
        throw null;
    }
}
