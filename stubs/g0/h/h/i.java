// Stand-in for com.google.protobuf.CodedInputStream under its renamed name (g0.h.h.i): hands on to a real stream.
// j is the current limit, as the shrunk popLimit sets it before calling m().
package g0.h.h;

import java.io.IOException;

public final class i {
    public final com.google.protobuf.CodedInputStream real;
    /** currentLimit */
    public int j = Integer.MAX_VALUE;

    public i(com.google.protobuf.CodedInputStream real) {
        this.real = real;
    }

    /** readTag */
    public int l() throws IOException {
        return real.readTag();
    }

    /** readStringRequireUtf8 */
    public String k() throws IOException {
        return real.readStringRequireUtf8();
    }

    /** readInt32 */
    public int h() throws IOException {
        return real.readInt32();
    }

    /** readBytes */
    public h c() throws IOException {
        return h.w(real.readBytes());
    }

    /** skipField */
    public boolean e(int tag) throws IOException {
        return real.skipField(tag);
    }

    /** pushLimit: returns the old limit */
    public int b(int byteLimit) throws s {
        try {
            return real.pushLimit(byteLimit);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new s(e.getMessage());
        }
    }

    /** getBytesUntilLimit */
    public int a() {
        return real.getBytesUntilLimit();
    }

    /** popLimit(j): the limit the caller put in j is restored */
    public void m() {
        real.popLimit(j);
    }

    /** readMessage */
    public <T extends com.google.protobuf.MessageLite> T a(com.google.protobuf.Parser<T> parser, l registry)
            throws IOException {
        return real.readMessage(parser, registry.real);
    }
}
