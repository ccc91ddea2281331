// Stand-in for com.google.protobuf.Parser under its renamed name (g0.h.h.b0).
package g0.h.h;

public interface b0<T> extends com.google.protobuf.Parser<T> {
}
