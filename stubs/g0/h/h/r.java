// Stand-in for com.google.protobuf.Internal under its renamed name (g0.h.h.r): r.b is IntList, r.c ProtobufList.
package g0.h.h;

public interface r {
    /** Internal.IntList */
    interface b extends com.google.protobuf.Internal.IntList {
    }

    /** Internal.ProtobufList */
    interface c<E> extends com.google.protobuf.Internal.ProtobufList<E> {
    }
}
