// Stand-in for com.google.firebase.auth.FirebaseAuthSettings (Firebase is not served): the testing hook that gives a phone number its SMS code.
package com.google.firebase.auth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseAuthSettings {

    static final Map<String, String> CODES = new ConcurrentHashMap<>();

    /** The code sent to (and auto-retrieved for) this number; other codes then fail to sign in. */
    public void setAutoRetrievedSmsCodeForPhoneNumber(String phoneNumber, String smsCode) {
        CODES.put(phoneNumber, smsCode);
    }
}
