/*
 * Turns one callback from a FirebaseAuth instance into a single emission for one observer.
 * b(observer) builds an AuthStateListener, passes it to observer.a, then registers it with auth.a.
 * The first a(FirebaseAuth) callback sends the instance to onNext, calls k(), and unregisters the
 * listener through auth.b. dispose() unregisters the same way without emitting. Both paths null
 * the observer and auth fields, so a later callback or dispose has nothing to act on.
 */
package app.location;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthStateObservable extends i0.d.h<FirebaseAuth> {
    public final FirebaseAuth auth;

    public AuthStateObservable(FirebaseAuth auth) {
        super();
        if (auth == null) {
            k0.t.c.i.a("auth");
            throw null;
        }
        this.auth = auth;
    }

    /**
     * The observer field doubles as the disposed flag that a() reads. The callback and dispose()
     * are synchronized, so the two cannot interleave.
     */
    public static final class AuthStateListener implements FirebaseAuth.a, i0.d.t.b {
        public volatile FirebaseAuth auth;
        public volatile i0.d.m<? super FirebaseAuth> observer;
        public AuthStateListener(i0.d.m<? super FirebaseAuth> observer, FirebaseAuth auth) {
            this.observer = observer;
            this.auth = auth;
        }

        @Override // com.google.firebase.auth.FirebaseAuth.a
        public synchronized void a(FirebaseAuth firebaseAuth) {
            if (firebaseAuth == null) {
                k0.t.c.i.a("auth");
                throw null;
            } else {
                i0.d.m<? super FirebaseAuth> currentObserver = this.observer;
                if (currentObserver != null) {
                    currentObserver.onNext(firebaseAuth);
                }
                // The field is read again because onNext may dispose this listener on the same
                // thread, since the lock is reentrant; in that case k() is skipped.
                i0.d.m<? super FirebaseAuth> completingObserver = this.observer;
                if (completingObserver != null) {
                    completingObserver.k();
                }
                this.observer = null;
                FirebaseAuth currentAuth = this.auth;
                if (currentAuth != null) {
                    currentAuth.b(this);
                }
                this.auth = null;
            }
        }

        @Override // i0.d.t.b
        public boolean a() {
            return this.observer == null;
        }

        @Override // i0.d.t.b
        public synchronized void dispose() {
            this.observer = null;
            FirebaseAuth currentAuth = this.auth;
            if (currentAuth != null) {
                currentAuth.b(this);
            }
            this.auth = null;
        }
    }

    @Override // i0.d.h
    public void b(i0.d.m<? super FirebaseAuth> observer) {
        if (observer != null) {
            AuthStateListener listener = new AuthStateListener(observer, this.auth);
            // The observer already holds the listener before auth.a registers it, so it can
            // dispose even if a callback arrives during registration.
            observer.a(listener);
            this.auth.a(listener);
            return;
        }
        k0.t.c.i.a("observer");
        throw null;
    }
}
