/*
 * Bridges a Play services Task<Uri> to an RxJava Observer and acts as that observer's Disposable.
 * On construction it registers itself as the task's completion listener. When the task completes,
 * it emits the URI if there is one and then completes, or it forwards the task's exception as an
 * error. Disposal and completion both lock this object and clear the task and observer references.
 * As a result, at most one terminal event is delivered, and nothing is delivered after disposal.
 */
package app.trip.rx;

import android.net.Uri;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import k0.t.c.Intrinsics;

public final class UriTaskEmitter implements Disposable, OnCompleteListener<Uri> {
    /**
     * Volatile, because isDisposed reads it without the lock and must see a dispose made on
     * another thread.
     */
    public volatile boolean disposed;
    public volatile Observer<? super Uri> emitter;
    public volatile Task<Uri> task;

    public UriTaskEmitter(Observer<? super Uri> observer, Task<Uri> task2) {
        this.emitter = observer;
        this.task = task2;
        // Registration happens after both fields are assigned, so any callback finds the observer
        // already in place.
        Task<Uri> task3 = this.task;
        if (task3 != null) {
            task3.addOnCompleteListener(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    public final void clearReferences() {
        this.task = null;
        this.emitter = null;
    }

    @Override
    public synchronized void dispose() {
        this.disposed = true;
        clearReferences();
    }

    @Override
    public void onComplete(Task<Uri> task2) {
        if (task2 != null) {
            synchronized (this) {
                // Checking the flag under the same lock as dispose means a dispose that wins the
                // lock suppresses every event.
                if (!this.disposed) {
                    Exception e = task2.getException();
                    if (e != null) {
                        Observer<? super Uri> observer = this.emitter;
                        if (observer != null) {
                            observer.onError(e);
                        }
                        clearReferences();
                        return;
                    }
                    // A successful task with a null result skips onNext and only completes.
                    Uri uri = task2.getResult();
                    if (uri != null) {
                        Observer<? super Uri> observer2 = this.emitter;
                        if (observer2 != null) {
                            observer2.onNext(uri);
                        }
                    }
                    Observer<? super Uri> observer3 = this.emitter;
                    if (observer3 != null) {
                        observer3.onComplete();
                    }
                    clearReferences();
                }
            }
        } else {
            Intrinsics.a("task");
            throw null;
        }
    }
}
