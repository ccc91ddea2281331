package app.trip.rx;

import java.util.concurrent.CancellationException;

/**
 * An observable of one Play services task: on subscribe it hands a completion listener to the
 * starter (a function that starts the task and adds the listener, e.g. the SMS retriever), then
 * emits the task's result as an Optional and completes, or emits the task's error. Disposing stops
 * the delivery.
 */
public final class UnitMapper<T> extends i0.d.h<g0.h.b.a.i<T>> {
    public final k0.t.b.b starter;

    public UnitMapper(k0.t.b.b starter) {
        if (starter == null) {
            k0.t.c.i.a("starter");
            throw null;
        }
        this.starter = starter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void b(i0.d.m<? super g0.h.b.a.i<T>> observer) {
        TaskListener<T> listener = new TaskListener<>(observer);
        observer.a(listener);
        try {
            this.starter.a(listener);
        } catch (Throwable error) {
            if (!listener.a()) {
                listener.dispose();
                observer.onError(error);
            }
        }
    }

    static final class TaskListener<T> implements g0.h.a.c.q.d<T>, i0.d.t.b {
        final i0.d.m<? super g0.h.b.a.i<T>> observer;
        volatile boolean disposed;

        TaskListener(i0.d.m<? super g0.h.b.a.i<T>> observer) {
            this.observer = observer;
        }

        @Override
        public void a(g0.h.a.c.q.h<T> task) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            if (task.isSuccessful()) {
                this.observer.onNext(g0.h.b.a.Optional.a(task.getResult()));
                this.observer.onComplete();
            } else {
                Exception error = task.getException();
                this.observer.onError(error != null ? error : new CancellationException("task cancelled"));
            }
        }

        @Override
        public boolean a() {
            return this.disposed;
        }

        @Override
        public void dispose() {
            this.disposed = true;
        }
    }
}
