// Stand-in for com.google.firebase.auth.FirebaseAuthException (Firebase is not served).
package com.google.firebase.auth;

/**
 * Takes any error code, even null or empty, where Firebase's constructor rejects an empty one.
 */
public class FirebaseAuthException extends g0.h.d.f {

    private final String errorCode;

    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
