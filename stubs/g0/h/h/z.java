// Stand-in for com.google.protobuf.MessageLiteOrBuilder under its renamed name (g0.h.h.z).
package g0.h.h;

public interface z extends com.google.protobuf.MessageLiteOrBuilder {
}
