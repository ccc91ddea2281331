/*
 * Connects one asynchronous Retrofit call to an Rx observer by acting as both the call's callback
 * and the subscriber's disposable. A response with status exactly 200 emits its body once and then
 * completes, while any other status, a thrown error or a call failure goes to onError. After
 * either callback the object disposes itself, cancelling the call and clearing both references.
 * All callbacks and dispose lock the instance, so delivery and disposal never interleave. When no
 * observer is set, a successful body goes to the receiver instead.
 */
package app.location;

import i0.d.Observer;
import i0.d.t.Disposable;
import k0.t.c.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class CallDisposable<T> implements Disposable, Callback<T> {
    /**
     * Cleared by dispose; a null observer both marks the object disposed and silences every later
     * delivery.
     */
    public volatile Observer<? super T> observer;
    /**
     * Cleared by dispose, so cancel runs at most once even if dispose is called repeatedly.
     */
    public volatile Call<T> call;
    public final CallObservable.Receiver<T> receiver;

    @Override
    public synchronized boolean isDisposed() {
        // Disposed as soon as either reference is gone; the constructor accepts a null observer or
        // call, which makes a fresh instance report disposed.
        return this.observer == null || this.call == null;
    }

    @Override
    public synchronized void dispose() {
        if (this.call != null) {
            try {
                // Errors from cancel are swallowed so the fields below are still cleared.
                this.call.cancel();
            } catch (Throwable ignored) {
            }
        }
        this.call = null;
        this.observer = null;
    }

    @Override
    public void onResponse( Call<T> call,  Response<T> response) {
        synchronized (this) {
            if (call == null) {
                throw new NullPointerException("call");
            } else if (response == null) {
                throw new NullPointerException("response");
            } else {
                try {
                    // Any status code other than exactly 200 is wrapped in an HttpException and
                    // delivered through onError.
                    if (response.code() != 200) {
                        throw ((Throwable) (new HttpException(response)));
                    } else {
                        T data = response.body();
                        if (data == null) {
                            Intrinsics.a();
                        }

                        // The observer is read into a local so the same reference receives both
                        // onNext and onComplete.
                        Observer<? super T> observer = this.observer;
                        if (observer != null) {
                            observer.onNext(data);
                            observer.onComplete();
                        } else {
                            // nobody is subscribed: hand the data to the receiver
                            this.receiver.onData(data);
                        }
                    }
                } catch (Throwable error) {
                    // This also catches exceptions thrown by onNext, onComplete or the receiver;
                    // with no observer the error is dropped.
                    if (this.observer != null) {
                        this.observer.onError(error);
                    }
                }

                // Runs after success and after error alike, so a second callback finds the
                // observer null and emits nothing.
                this.dispose();
            }
        }
    }

    @Override
    public void onFailure( Call<T> call, Throwable t) {
        synchronized(this) {
            if (call == null) {
                throw new NullPointerException("call");
            } else if (t == null) {
                throw new NullPointerException("t");
            } else {
                if (this.observer != null) {
                    this.observer.onError(t);
                }

                // Clearing the call here means a later dispose does not try to cancel a finished
                // call.
                this.dispose();
            }
        }
    }

    public CallDisposable( Observer<? super T> observer,  Call<T> call,  CallObservable.Receiver<T> receiver) {
        if (receiver == null) {
            throw new NullPointerException("receiver");
        } else {
            this.observer = observer;
            this.call = call;
            this.receiver = receiver;
        }
    }
}
