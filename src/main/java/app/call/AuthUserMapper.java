/*
 * Passes each non-null FirebaseAuth to UserManager.signInWithAuth together with the object held in
 * the flow's this$0 field, and returns whatever that call returns; a null input ends in throw
 * null.
 */
package app.call;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthUserMapper<T, R> implements i0.d.v.k {
    public final UserManager$AuthFlow flow;

    public AuthUserMapper(UserManager$AuthFlow flow) {
        this.flow = flow;
    }

    @Override
    public Object apply(Object obj) {
        FirebaseAuth firebaseAuth = (FirebaseAuth) obj;
        if (firebaseAuth == null) {
            k0.t.c.i.a("it");
            throw null;
        }
        return UserManager.signInWithAuth(this.flow.this$0, firebaseAuth);
    }
}
