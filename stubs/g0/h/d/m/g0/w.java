// Shrunk name g0.h.d.m.g0.w of Firebase Auth's internal AuthResult (zzr): field b is the user.
package g0.h.d.m.g0;

import com.google.firebase.auth.FirebaseUser;

public class w implements g0.h.d.m.AuthResult {

    /** The signed-in user. */
    public final FirebaseUser b;

    public w(FirebaseUser user) {
        this.b = user;
    }

    @Override
    public FirebaseUser getUser() {
        return b;
    }
}
