// Shrunk name g0.h.d.v.a of com.google.firebase.iid.InstanceIdResult.
package g0.h.d.v;

public interface a extends com.google.firebase.iid.InstanceIdResult {
}
