// Stand-in for com.google.firebase.auth.AuthCredential (Firebase is not served).
package com.google.firebase.auth;

public abstract class AuthCredential {

    public abstract String getProvider();

    public String getSignInMethod() {
        return getProvider();
    }
}
