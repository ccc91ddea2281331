// Stand-in for com.google.protobuf.AbstractProtobufList under its renamed name (g0.h.h.c): b is isMutable.
package g0.h.h;

public abstract class c<E> extends java.util.AbstractList<E> implements com.google.protobuf.Internal.ProtobufList<E> {
    /** isMutable */
    public boolean b = true;

    @Override
    public void makeImmutable() {
        b = false;
    }

    @Override
    public boolean isModifiable() {
        return b;
    }

    protected void ensureIsMutable() {
        if (!b) {
            throw new UnsupportedOperationException();
        }
    }
}
