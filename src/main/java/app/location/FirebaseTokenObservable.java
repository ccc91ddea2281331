/*
 * Signs in to Firebase Auth with a custom token once per subscription and delivers the outcome as
 * one AuthResult plus completion, or as the task's exception. The listener keeps only the
 * observer, and clearing it both disposes and stops further emission. onComplete and dispose lock
 * the listener, so a result that arrives after disposal is silently dropped. The sign-in itself
 * keeps running after disposal.
 */
package app.location;

import com.google.firebase.auth.FirebaseAuth;

import g0.h.a.c.q.OnCompleteListener;
import g0.h.a.c.q.Task;
import g0.h.d.m.AuthResult;
import i0.d.Observable;
import i0.d.Observer;
import i0.d.t.Disposable;

public final class FirebaseTokenObservable extends Observable<AuthResult> {

     public final FirebaseAuth auth;

    public final String token;

    public static final class TokenTaskListener implements OnCompleteListener<AuthResult>, Disposable {
        /**
         * Volatile so the unlocked isDisposed reads the current value.
         */
        public volatile  Observer<? super AuthResult> observer;

        @Override
        public void onComplete(final Task<AuthResult>
                                       task) {

            synchronized(this) {
                if (task == null) {
                    throw new NullPointerException("task");
                } else {
                    // A failed task is handled first, so getResult is reached only when there is
                    // no exception.
                    Exception exception = task.getException();
                    if (exception != null) {
                        if (this.observer != null) {
                            this.observer.onError((Throwable) exception);
                        }

                        this.observer = null;
                    } else {
                        AuthResult result = (AuthResult) task.getResult();
                        // When the result is null the observer gets onComplete with no item.
                        if (result != null && this.observer != null) {
                            this.observer.onNext(result);
                        }

                        if (this.observer != null) {
                            this.observer.onComplete();
                        }

                        // Setting the observer to null makes later callbacks no-ops and marks the
                        // listener disposed.
                        this.observer = null;
                    }

                }
            }
         }

        @Override
        public boolean isDisposed() {
            return this.observer == null;
        }

        @Override
        public synchronized void dispose() {
            this.observer = null;
        }

        public TokenTaskListener(Observer<? super AuthResult> observer) {
            this.observer = observer;
        }
    }

    @Override
    public void subscribeActual(Observer<? super AuthResult> observer) {

        if (observer == null) {
            throw new NullPointerException("observer");
        } else {
            TokenTaskListener listener = new TokenTaskListener(observer);
            // Subscribing before starting the sign-in lets the observer dispose early; the
            // listener is still attached but stays silent.
            observer.onSubscribe((Disposable) listener);
            Task result = this.auth.signInWithCustomToken(token);
            result.addOnCompleteListener((OnCompleteListener)listener);
        }
    }

    public FirebaseTokenObservable(FirebaseAuth auth,  String token) {
        if (auth == null) {
            throw new NullPointerException("auth");
        } else if (token == null) {
            throw new NullPointerException("token");
        } else {
            this.auth = auth;
            this.token = token;
        }
    }
}
