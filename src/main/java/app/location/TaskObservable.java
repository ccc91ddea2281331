/*
 * Turns a Play services Task into a one-shot stream of Optional results. On subscribe,
 * registerFunc is called with a TaskObserver, and the Task it returns gets that same observer as
 * its completion listener. When the task completes, the observer emits its result wrapped in
 * Optional and completes, or forwards the task's exception as an error, and in each case then
 * disposes itself. Disposing only clears the downstream reference, so a later completion is
 * silently dropped.
 */
package app.location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Optional;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import k0.t.c.Intrinsics;

public final class TaskObservable<T> extends i0.d.h<Optional<T>> {
    /**
     * Called once per subscription with the TaskObserver that also becomes the returned task's
     * completion listener.
     */
    public final Function1<OnCompleteListener<T>, Task<T>> registerFunc;

    public TaskObservable(final Function1<? super OnCompleteListener<T>, ? extends Task<T>> registerFunc) {
        if (registerFunc == null) {
            Intrinsics.a("registerFunc");
            throw null;
        }
        this.registerFunc = (Function1<OnCompleteListener<T>, Task<T>>) registerFunc;
    }

    @Override
    public void subscribeActual(final Observer<? super Optional<T>> observer) {
        if (observer == null) {
            Intrinsics.a("observer");
            throw null;
        }
        final TaskObserver<T> taskObserver = new TaskObserver<>(observer);
        // onSubscribe comes before registerFunc runs, so downstream holds the Disposable before
        // any completion can arrive.
        observer.onSubscribe(taskObserver);
        (registerFunc.invoke(taskObserver)).addOnCompleteListener(taskObserver);
    }

    public static final class TaskObserver<T> implements Disposable, OnCompleteListener<T> {
        public volatile Observer<? super Optional<T>> downstream;

        @Override
        public synchronized void onComplete(final Task<T> task) {
            if (task == null) {
                Intrinsics.a("task");
                throw null;
            }
            final Exception exception = task.getException();
            // A task exception takes precedence; no result is read in that case.
            if (exception != null) {
                final Observer<? super Optional<T>> observer = this.downstream;
                if (observer != null) {
                    observer.onError(exception);
                }
                this.dispose();
                return;
            }
            final Observer<? super Optional<T>> downstream = this.downstream;
            if (downstream != null) {
                // Optional.fromNullable turns a null result into an absent Optional, so a null
                // result still yields one item.
                final Optional<T> result = Optional.fromNullable(task.getResult());
                Intrinsics.a(result, "Optional.fromNullable(task.result)");
                downstream.onNext(result);
            }
            // Read again after onNext because downstream may dispose from inside it, which then
            // skips onComplete.
            final Observer<? super Optional<T>> downstream1 = this.downstream;
            if (downstream1 != null) {
                downstream1.onComplete();
            }
            this.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.downstream == null;
        }

        @Override
        public synchronized void dispose() {
            this.downstream = null;
        }

        public TaskObserver(final Observer<? super Optional<T>> downstream) {
            this.downstream = downstream;
        }
    }
}
