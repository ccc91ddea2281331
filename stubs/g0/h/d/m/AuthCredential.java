// Restored name g0.h.d.m.AuthCredential of com.google.firebase.auth.AuthCredential: the base of the credentials the stand-in makes.
package g0.h.d.m;

public abstract class AuthCredential extends com.google.firebase.auth.AuthCredential {
}
