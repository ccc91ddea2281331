// Stand-in for com.google.protobuf.InvalidProtocolBufferException under its renamed name (g0.h.h.s).
package g0.h.h;

public class s extends com.google.protobuf.InvalidProtocolBufferException {
    private static final long serialVersionUID = 0;

    public s(String description) {
        super(description);
    }
}
