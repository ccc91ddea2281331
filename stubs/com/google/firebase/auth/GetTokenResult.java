// Stand-in for com.google.firebase.auth.GetTokenResult (Firebase is not served); field a is the token, as callers read it.
package com.google.firebase.auth;

public class GetTokenResult {

    /** The id token. */
    public final String a;

    public GetTokenResult(String token) {
        this.a = token;
    }

    public String getToken() {
        return a;
    }
}
