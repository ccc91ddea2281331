// Restored name g0.h.d.m.AuthResult of com.google.firebase.auth.AuthResult.
package g0.h.d.m;

public interface AuthResult extends com.google.firebase.auth.AuthResult {
}
