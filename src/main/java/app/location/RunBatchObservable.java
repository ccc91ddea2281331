/*
 * Runs one Firestore write batch per subscription: the callback receives the batch and the
 * Firestore instance and adds its writes, then the batch is committed. When the commit task
 * finishes, the observer gets one Unit and completes. reportErrors selects what a failure does:
 * when false the error goes to onError, and when true it is logged as non-fatal and the stream
 * still emits Unit and completes. BatchTaskListener holds the observer and the wrapped callback,
 * and dispose clears both without locking or cancelling the commit.
 */
package app.location;

import app.logging.AppLogger;
import app.trip.rx.Logger2;
import g0.h.a.c.q.OnCompleteListener;
import g0.h.a.c.q.Task;
import g0.h.d.t.FirebaseFirestore;
import g0.h.d.t.WriteBatch;
import i0.d.Observable;
import i0.d.Observer;
import i0.d.t.Disposable;
import kotlin.Unit;
import k0.t.b.Function1;
import k0.t.b.Function2;

public final class RunBatchObservable extends Observable<Unit> {
    public final FirebaseFirestore firestore;
    public final Function2<WriteBatch, FirebaseFirestore, Unit> callback;
    /**
     * Example: with true, a failed commit logs the exception and the observer still sees
     * onNext(Unit) followed by onComplete.
     */
    public final boolean reportErrors;
    public final Logger2 logger;
    public final String logTag;

    // Receives the result of the batch commit and drops its references once done.
    public static final class BatchTaskListener implements Disposable, WriteBatch.Function, OnCompleteListener<Void> {
        /**
         * Volatile because dispose may run on another thread while the commit callback reads it.
         */
        public volatile Observer<? super Unit> observer;
        /**
         * Holds the one-argument wrapper built in subscribeActual; dispose clears it, which skips
         * the write step if disposal happens before the batch is filled.
         */
        public volatile Function1<? super WriteBatch, Unit> callback;
        public final boolean reportErrors;
        public final Logger2 logger;
        public final String logTag;

        @Override
        public void onComplete( Task<Void> task) {
            if (task == null) {
                throw new NullPointerException("task");
            } else {
                Exception exception = task.getException();
                if (exception != null) {
                    // Without reporting, the error ends the stream here and the success path below
                    // is skipped.
                    if (!this.reportErrors) {
                        Observer<? super Unit> current = this.observer;
                        if (current != null) {
                            current.onError(exception);
                        }

                        this.dispose();
                        return;
                    }

                    ((AppLogger) this.logger).logNonFatal(logTag , "[RunBatchObservable][onComplete]", exception);

                }

                Observer<? super Unit> current = this.observer;
                if (current != null) {
                    current.onNext(Unit.INSTANCE);
                }

                // Read again because onNext may have disposed the listener.
                current = this.observer;
                if (current != null) {
                    current.onComplete();
                }

                this.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.observer == null;
        }

        @Override
        public void dispose() {

            // Only the references are dropped; a commit already in progress still finishes, but it
            // reaches no observer.
            this.observer = null;
            this.callback = null;
        }

        public BatchTaskListener( Observer<? super Unit> observer, boolean reportErrors, Logger2 logger, String logTag,  Function1<? super WriteBatch, Unit> callback) {
            if (logger == null) {
                throw new NullPointerException("logger");
            } else if (logTag == null) {
                throw new NullPointerException("logTag");
            } else {
                this.observer = observer;
                this.reportErrors = reportErrors;
                this.logger = logger;
                this.logTag = logTag;
                this.callback = callback;
            }
        }
    }

    @Override
    public void subscribeActual(Observer<? super Unit> observer) {

        if (observer == null) {
            throw new NullPointerException("observer");
        } else {
            // Adapts the two-argument callback to one that takes only the batch, binding this
            // observable's Firestore instance.
            RunBatchObservable.BatchTaskListener listener = new RunBatchObservable.BatchTaskListener(observer, this.reportErrors, this.logger, this.logTag, (Function1) (new Function1() {

                @Override
                public Object invoke(Object value) {
                    WriteBatch writeBatch = (WriteBatch) value;
                    if (writeBatch == null) {
                        throw new NullPointerException("it");
                    } else {
                        RunBatchObservable.this.callback.invoke(writeBatch, RunBatchObservable.this.firestore);
                        return Unit.INSTANCE;
                    }
                }

            }));
            // The observer is subscribed before the batch is built, so a disposal at this point
            // clears the callback and the batch receives no writes.
            observer.onSubscribe((Disposable) listener);
            FirebaseFirestore firestore = this.firestore;
            firestore.a();
            WriteBatch batch = new WriteBatch(firestore);
            // let the callback add its writes to the batch
            Function1<? super WriteBatch, Unit> batchCallback = listener.callback;
            // Null only when the observer has already disposed.
            if (batchCallback != null) {
                batchCallback.invoke(batch);
            }
            batch.a();
            batch.c = true;
            Task task = null;
            // The task source depends on whether the batch's list is empty; in both cases the
            // listener is attached to the resulting task.
            if (batch.b.size() > 0) {
               task = batch.a.h.a(batch.b);
            } else {
               task = g0.h.a.c.e.t.f.d((Object) null);
            }
            // The listener is attached after the commit has started, and it receives the outcome
            // through onComplete.
            task.addOnCompleteListener((OnCompleteListener<Void>) listener);
        }
    }

    /**
     * All arguments except reportErrors are checked for null, and every subscription reuses the
     * same Firestore instance and callback.
     */
    public RunBatchObservable(FirebaseFirestore firestore,  Function2<? super WriteBatch, ? super FirebaseFirestore, Unit> callback, boolean
            reportErrors, Logger2 logger,   String logTag) {

            if (firestore == null) {
                throw new NullPointerException("firestore");
            } else if (callback == null) {
                throw new NullPointerException("callback");
            } else if (logger == null) {
                throw new NullPointerException("logger");
            } else if (logTag == null) {
                throw new NullPointerException("logTag");
            } else {
                this.firestore = firestore;
                this.callback = (Function2<WriteBatch, FirebaseFirestore, Unit>) (Function2) callback;
                this.reportErrors = reportErrors;
                this.logger = logger;
                this.logTag = logTag;
            }
    }
}
