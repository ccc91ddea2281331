// Stand-in for retrofit2.Utils under its renamed name (p0.h0_2).
package p0;

public final class h0_2 {
    private h0_2() {
    }

    /** checkNotNull */
    public static <T> T a(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
