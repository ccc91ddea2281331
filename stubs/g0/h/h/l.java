// Stand-in for com.google.protobuf.ExtensionRegistryLite under its renamed name (g0.h.h.l): hands on to a real
// registry.
package g0.h.h;

public final class l {
    public final com.google.protobuf.ExtensionRegistryLite real;

    public l(com.google.protobuf.ExtensionRegistryLite real) {
        this.real = real;
    }
}
