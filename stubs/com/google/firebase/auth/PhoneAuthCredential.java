// Stand-in for com.google.firebase.auth.PhoneAuthCredential (Firebase is not served): a verification id and the SMS code.
package com.google.firebase.auth;

public class PhoneAuthCredential extends g0.h.d.m.AuthCredential {

    final String verificationId;
    final String smsCode;

    protected PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    @Override
    public String getProvider() {
        return PhoneAuthProvider.PROVIDER_ID;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
