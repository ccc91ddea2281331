// Shrunk name g0.h.d.t.o of com.google.firebase.firestore.FirebaseFirestoreException (field b its code, o.a the codes): the class of the errors the stand-in makes.
package g0.h.d.t;

import com.google.firebase.firestore.FirebaseFirestoreException;

public class o extends FirebaseFirestoreException {

    /** The code, under the shrunk enum. */
    public final a b;

    public o(String detailMessage, Code code) {
        super(detailMessage, code);
        this.b = a.valueOf(code.name());
    }

    /** FirebaseFirestoreException.Code under its shrunk name (same constants). */
    public enum a {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED,
        RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED, INTERNAL, UNAVAILABLE,
        DATA_LOSS, UNAUTHENTICATED
    }
}
