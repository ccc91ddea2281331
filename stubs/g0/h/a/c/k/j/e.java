// Shrunk name g0.h.a.c.k.j.e of com.google.android.gms.maps.model.Marker (a() position, a(p) set position, a(icon), a(u, v) anchor, a(visible), b() remove; field a its delegate).
package g0.h.a.c.k.j;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class e extends Marker {

    /** The delegate (a binder proxy over this marker). */
    public final g0.h.a.c.i.n.i a;

    protected e(com.google.android.gms.maps.GoogleMap map, f options) {
        super(map, options);
        this.a = new g0.h.a.c.i.n.k(engine());
    }

    /** getPosition(). */
    public LatLng a() {
        return getPosition();
    }

    /** setPosition(position). */
    public void a(LatLng position) {
        setPosition(position);
    }

    /** setIcon(icon). */
    public void a(a icon) {
        setIcon(icon);
    }

    /** setAnchor(u, v). */
    public void a(float u, float v) {
        setAnchor(u, v);
    }

    /** setVisible(visible). */
    public void a(boolean visible) {
        setVisible(visible);
    }

    /** remove(). */
    public void b() {
        remove();
    }
}
