// Shrunk name g0.h.a.c.k.j.h of com.google.android.gms.maps.model.Polyline (a() remove; field a its delegate): the class of the lines the map makes.
package g0.h.a.c.k.j;

import com.google.android.gms.maps.model.Polyline;

public class h extends Polyline {

    /** The delegate (a binder proxy over this line). */
    public final g0.h.a.c.i.n.c a;

    public h(com.google.android.gms.maps.GoogleMap map, i options) {
        super(map, options);
        this.a = new g0.h.a.c.i.n.c(engine());
    }

    /** remove(). */
    public void a() {
        remove();
    }
}
