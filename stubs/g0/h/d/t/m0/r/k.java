// Shrunk name g0.h.d.t.m0.r.k of com.google.firebase.firestore.model.mutation.Precondition (a(exists)).
package g0.h.d.t.m0.r;

import com.google.firebase.firestore.model.mutation.Precondition;

public class k extends Precondition {

    public k(Boolean exists) {
        super(exists);
    }

    /** Precondition.exists(exists). */
    public static k a(boolean exists) {
        return new k(exists);
    }
}
