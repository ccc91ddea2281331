// Shrunk name g0.h.d.m.g0.c0 of Firebase Auth's internal user (zzx): the class of the users the stand-in signs in; c.b is the uid.
package g0.h.d.m.g0;

public class c0 extends g0.h.d.m.q {

    /** The user's info (b = uid). */
    public final Info c;
    private final String phoneNumber;

    public c0(String uid, String phoneNumber) {
        this.c = new Info(uid);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getUid() {
        return c.b;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public static final class Info {
        /** The uid. */
        public final String b;

        Info(String uid) {
            this.b = uid;
        }
    }
}
