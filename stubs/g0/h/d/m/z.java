// Shrunk name g0.h.d.m.z of com.google.firebase.auth.PhoneAuthCredential: the class of the phone credentials the stand-in makes.
package g0.h.d.m;

public class z extends com.google.firebase.auth.PhoneAuthCredential {
    public z(String verificationId, String smsCode) {
        super(verificationId, smsCode);
    }
}
