// Stand-in for com.google.firebase.FirebaseNetworkException (Firebase is not served).
package com.google.firebase;

public class FirebaseNetworkException extends FirebaseException {
    public FirebaseNetworkException(String detailMessage) {
        super(detailMessage);
    }
}
