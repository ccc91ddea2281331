// Shrunk name g0.h.a.c.k.d of com.google.android.gms.maps.OnMapReadyCallback.
package g0.h.a.c.k;

public interface d {
}
