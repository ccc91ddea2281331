// Stand-in for com.google.firebase.FirebaseTooManyRequestsException (Firebase is not served).
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {
    public FirebaseTooManyRequestsException(String detailMessage) {
        super(detailMessage);
    }
}
