// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase is not served): a plain sign-in that lets the code run; the shrunk members (a, b, c) are the names callers use.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Signs in whoever asks: a phone credential gives the user of its number (its code must match the one set through
 * FirebaseAuthSettings, if any), a custom token the user it names (a JWT's uid claim, or the token itself). The user
 * stays signed in for the process. Listeners hear of each change on the main looper, and once when added.
 */
public class FirebaseAuth {

    /**
     * Sign-in never reaches a server here. Each task is settled before it is returned, and the
     * user lives only in the volatile field below, unlike Firebase's networked and persisted auth.
     */
    private final FirebaseApp app;
    private volatile FirebaseUser currentUser;
    private final List<AuthStateListener> authStateListeners = new CopyOnWriteArrayList<>();
    private final List<IdTokenListener> idTokenListeners = new CopyOnWriteArrayList<>();
    private final FirebaseAuthSettings settings = new FirebaseAuthSettings();

    protected FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return app.component(FirebaseAuth.class, () -> new FirebaseAuth(app));
    }

    public FirebaseApp getApp() {
        return app;
    }

    public FirebaseAuthSettings getFirebaseAuthSettings() {
        return settings;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** getCurrentUser(). */
    public g0.h.d.m.q b() {
        return (g0.h.d.m.q) currentUser;
    }

    public void signOut() {
        if (currentUser != null) {
            currentUser = null;
            notifyListeners();
        }
    }

    /** signOut(). */
    public void c() {
        signOut();
    }

    @SuppressWarnings("rawtypes")
    public g0.h.a.c.q.h signInWithCredential(AuthCredential credential) {
        g0.h.a.c.q.h<AuthResult> task = new g0.h.a.c.q.h<>();
        // Any credential other than a phone one fails here, where Firebase would also accept
        // email, Google and other provider credentials.
        if (!(credential instanceof PhoneAuthCredential)) {
            task.trySetException(new g0.h.d.m.i("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed."));
            return task;
        }
        PhoneAuthCredential phone = (PhoneAuthCredential) credential;
        String number = PhoneAuthProvider.phoneOf(phone.verificationId);
        if (number == null) {
            task.trySetException(new g0.h.d.m.j("ERROR_INVALID_VERIFICATION_ID",
                    "The verification ID used to create the phone auth credential is invalid."));
            return task;
        }
        String expected = FirebaseAuthSettings.CODES.get(number);
        if (phone.smsCode == null || phone.smsCode.isEmpty() || (expected != null && !expected.equals(phone.smsCode))) {
            task.trySetException(new g0.h.d.m.j("ERROR_INVALID_VERIFICATION_CODE",
                    "The sms verification code used to create the phone auth credential is invalid."));
            return task;
        }
        // Firebase assigns an opaque uid from its server. Here the uid is built from the number
        // with everything but digits and plus signs removed, so "+1 (555) 010-0000" always gives
        // the user "phone:+15550100000".
        return signIn(task, "phone:" + number.replaceAll("[^0-9+]", ""), number);
    }

    @SuppressWarnings("rawtypes")
    public g0.h.a.c.q.h signInWithCustomToken(String token) {
        g0.h.a.c.q.h<AuthResult> task = new g0.h.a.c.q.h<>();
        if (token == null || token.isEmpty()) {
            task.trySetException(new g0.h.d.m.i("ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect."));
            return task;
        }
        // No signature or expiry is checked, unlike Firebase, whose server verifies the token
        // before signing in.
        String uid = token;
        String phone = null;
        String[] parts = token.split("\\.");
        if (parts.length >= 2) {
            try {
                JSONObject payload = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE),
                        java.nio.charset.StandardCharsets.UTF_8));
                uid = payload.optString("uid", uid);
                phone = payload.optJSONObject("claims") != null
                        ? payload.getJSONObject("claims").optString("phone_number", null) : null;
            } catch (Exception ignored) {
                // not a JWT: the token itself names the user
            }
        }
        return signIn(task, uid, phone);
    }

    private g0.h.a.c.q.h<AuthResult> signIn(g0.h.a.c.q.h<AuthResult> task, String uid, String phoneNumber) {
        FirebaseUser user = new g0.h.d.m.g0.c0(uid, phoneNumber);
        currentUser = user;
        notifyListeners();
        task.trySetResult(new g0.h.d.m.g0.w(user));
        return task;
    }

    // ---- listeners ----

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public interface IdTokenListener {
        void onIdTokenChanged(FirebaseAuth auth);
    }

    /** AuthStateListener under its shrunk name. */
    public interface a extends AuthStateListener {
        void a(FirebaseAuth auth);

        @Override
        default void onAuthStateChanged(FirebaseAuth auth) {
            a(auth);
        }
    }

    public void addAuthStateListener(AuthStateListener listener) {
        authStateListeners.add(listener);
        post(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        authStateListeners.remove(listener);
    }

    public void addIdTokenListener(IdTokenListener listener) {
        idTokenListeners.add(listener);
        post(() -> listener.onIdTokenChanged(this));
    }

    public void removeIdTokenListener(IdTokenListener listener) {
        idTokenListeners.remove(listener);
    }

    /** addAuthStateListener(listener). */
    public void a(AuthStateListener listener) {
        addAuthStateListener(listener);
    }

    /** addIdTokenListener(listener). */
    public void a(IdTokenListener listener) {
        addIdTokenListener(listener);
    }

    /** removeAuthStateListener(listener). */
    public void b(AuthStateListener listener) {
        removeAuthStateListener(listener);
    }

    private void notifyListeners() {
        for (AuthStateListener listener : authStateListeners) {
            post(() -> listener.onAuthStateChanged(this));
        }
        for (IdTokenListener listener : idTokenListeners) {
            post(() -> listener.onIdTokenChanged(this));
        }
    }

    private static void post(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        // With no main looper, the listener runs at once on the calling thread, while Firebase
        // always delivers on the main thread.
        if (main == null) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }
}
