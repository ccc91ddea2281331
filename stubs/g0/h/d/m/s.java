// Shrunk name g0.h.d.m.s of com.google.firebase.auth.GetTokenResult: the class of the results the stand-in makes.
package g0.h.d.m;

public class s extends com.google.firebase.auth.GetTokenResult {
    public s(String token) {
        super(token);
    }
}
