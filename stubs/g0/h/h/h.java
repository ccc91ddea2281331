// Stand-in for com.google.protobuf.ByteString under its renamed name (g0.h.h.h): c is the empty string; hands on
// to a real ByteString.
package g0.h.h;

public final class h {
    /** EMPTY */
    public static final h c = new h(com.google.protobuf.ByteString.EMPTY);

    public final com.google.protobuf.ByteString real;

    private h(com.google.protobuf.ByteString real) {
        this.real = real;
    }

    /** The real byte string under this name (the empty one is c). */
    public static h w(com.google.protobuf.ByteString real) {
        return real == null || real.isEmpty() ? c : new h(real);
    }

    public boolean isEmpty() {
        return real.isEmpty();
    }

    public int size() {
        return real.size();
    }

    public byte[] toByteArray() {
        return real.toByteArray();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h && real.equals(((h) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
