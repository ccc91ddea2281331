// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Firebase is not served).
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {

    public enum Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED,
        RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED, INTERNAL, UNAVAILABLE,
        DATA_LOSS, UNAUTHENTICATED
    }

    private final Code code;
    /** The code, under the shrunk name callers read. */
    public final Code b;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
        this.b = code;
    }

    /** An exception of the renamed class g0.h.d.t.o, which callers also test for. */
    public static FirebaseFirestoreException of(String detailMessage, Code code) {
        return new g0.h.d.t.o(detailMessage, code);
    }

    public Code getCode() {
        return code;
    }
}
