// Shrunk name g0.h.a.c.k.b of com.google.android.gms.maps.GoogleMap (the stand-in extends it): the shrunk members callers use, and field a its delegate.
package g0.h.a.c.k;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.CameraPosition;

public abstract class b {

    /** The delegate: a binder proxy over the map. */
    public final maps.api.internal.p a;

    protected b(maps.api.internal.p delegate) {
        this.a = delegate;
    }

    /** OnCameraIdleListener under its shrunk name. */
    public interface a {
    }

    /** OnCameraMoveListener under its shrunk name. */
    public interface b_2 {
    }

    /** OnCameraMoveStartedListener under its shrunk name. */
    public interface c {
    }

    /** addMarker(options). */
    public abstract g0.h.a.c.k.j.e_2 a(g0.h.a.c.k.j.f options);

    /** addPolyline(options). */
    public abstract g0.h.a.c.k.j.h a(g0.h.a.c.k.j.i options);

    /** getCameraPosition(). */
    public abstract CameraPosition b();

    /** b() under its readable name (GoogleMap overrides it with the same). */
    public CameraPosition getCameraPosition() {
        return b();
    }

    /** getProjection(). */
    public abstract e c();

    /** c() under its readable name (GoogleMap overrides it with the same). */
    public e getProjection() {
        return c();
    }

    /** isMyLocationEnabled(). */
    public abstract boolean d();

    /** setMyLocationEnabled(enabled). */
    public abstract void a(boolean enabled);

    /** animateCamera(update). */
    public abstract void a(CameraUpdate update);

    /** moveCamera(update). */
    public abstract void b(CameraUpdate update);

    /** clear(). */
    public abstract void a();

    /** setMaxZoomPreference(zoom). */
    public abstract void a(float zoom);

    /** setMinZoomPreference(zoom). */
    public abstract void b(float zoom);

    /** setPadding(left, top, right, bottom). */
    public abstract void a(int left, int top, int right, int bottom);
}
