// Shrunk name g0.h.d.m.q of com.google.firebase.auth.FirebaseUser.
package g0.h.d.m;

public abstract class q extends com.google.firebase.auth.FirebaseUser {
}
