/*
 * Signs in to Firebase Auth with a credential once per subscription and turns the resulting task
 * into a stream of one AuthResult followed by completion, or of the task's exception. The listener
 * holds the observer, and clearing that field is the whole of disposal. onComplete and dispose
 * both lock the listener, so nothing is emitted once dispose has returned. Disposal does not stop
 * the sign-in; it only silences the result.
 */
package app.location;

import com.google.firebase.auth.FirebaseAuth;

import g0.h.a.c.q.OnCompleteListener;
import g0.h.a.c.q.Task;
import com.google.firebase.auth.AuthCredential;
import g0.h.d.m.AuthResult;
import i0.d.Observable;
import i0.d.Observer;
import i0.d.t.Disposable;

public final class FirebaseCredentialObservable extends Observable<AuthResult> {

     public final FirebaseAuth auth;

     public final AuthCredential credential;

     public static final class CredentialTaskListener implements OnCompleteListener<AuthResult>, Disposable {
         /**
          * Volatile so isDisposed, which takes no lock, sees the latest value.
          */
         public volatile Observer<? super AuthResult> observer;

         @Override
         public void onComplete( Task<AuthResult> task) {

             synchronized(this) {
                 if (task == null) {
                     throw new NullPointerException("task");
                 } else {
                     // The exception is checked first, so getResult is read only for a task that
                     // did not fail.
                     Exception exception = task.getException();
                     if (exception != null) {
                         if (this.observer != null) {
                             this.observer.onError((Throwable) exception);
                         }

                         // Cleared after the terminal event so a repeated callback does nothing
                         // and isDisposed turns true.
                         this.observer = null;
                     } else {
                         AuthResult result = (AuthResult) task.getResult();
                         // A null result still completes, just without an item.
                         if (result != null && this.observer != null) {
                             this.observer.onNext(result);
                         }

                         if (this.observer != null) {
                             this.observer.onComplete();
                         }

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

        public CredentialTaskListener(Observer<? super AuthResult> observer) {
            this.observer = (Observer<? super AuthResult>) observer;
        }
    }

    @Override
    public void subscribeActual(Observer<? super AuthResult> observer) {

        if (observer == null) {
            throw new NullPointerException("observer");
        } else {
            CredentialTaskListener listener = new CredentialTaskListener(observer);
            // onSubscribe comes before sign-in starts; a disposal before the task finishes leaves
            // the listener attached, but it then emits nothing.
            observer.onSubscribe((Disposable) listener);
            Task result = this.auth.signInWithCredential(credential);
            result.addOnCompleteListener((OnCompleteListener)listener);
        }
    }

    /**
     * Both arguments are required and are fixed for every subscription, so each subscriber repeats
     * the same sign-in.
     */
    public FirebaseCredentialObservable(FirebaseAuth auth,  AuthCredential credential) {
        if (auth == null) {
            throw new NullPointerException("auth");
        } else if (credential == null) {
            throw new NullPointerException("credential");
        } else {
            this.auth = auth;
            this.credential = credential;
        }
    }
}
