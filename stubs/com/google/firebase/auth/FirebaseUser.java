// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase is not served): the signed-in user, with the shrunk members callers use (m() uid, a(force) id token).
package com.google.firebase.auth;

import android.util.Base64;

import org.json.JSONObject;

public abstract class FirebaseUser {

    public abstract String getUid();

    public abstract String getPhoneNumber();

    /** getUid(). */
    public String m() {
        return getUid();
    }

    /**
     * An id token for this user: an unsigned JWT whose payload carries user_id, sub and phone_number (the backend
     * stand-in reads the uid from it).
     */
    @SuppressWarnings("rawtypes")
    public g0.h.a.c.q.h getIdToken(boolean forceRefresh) {
        g0.h.a.c.q.h<GetTokenResult> task = new g0.h.a.c.q.h<>();
        try {
            long now = System.currentTimeMillis() / 1000L;
            JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
            JSONObject payload = new JSONObject().put("user_id", getUid()).put("sub", getUid())
                    .put("phone_number", getPhoneNumber() == null ? JSONObject.NULL : getPhoneNumber())
                    .put("iat", now).put("exp", now + 3600);
            String token = encode(header.toString()) + "." + encode(payload.toString()) + ".";
            task.trySetResult(new g0.h.d.m.s(token));
        } catch (Exception e) {
            task.trySetException(e);
        }
        return task;
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** getIdToken(forceRefresh). */
    @SuppressWarnings("rawtypes")
    public g0.h.a.c.q.h a(boolean forceRefresh) {
        return getIdToken(forceRefresh);
    }
}
