// Shrunk name g0.h.d.v.d of Firebase's InstanceIdResult implementation: field b is the token.
package g0.h.d.v;

public class d implements a {

    public final String a;
    /** The token. */
    public final String b;

    public d(String id, String token) {
        this.a = id;
        this.b = token;
    }

    @Override
    public String getId() {
        return a;
    }

    @Override
    public String getToken() {
        return b;
    }
}
