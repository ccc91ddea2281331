// Shrunk name g0.h.a.c.k.j.e_2 of com.google.android.gms.maps.model.Marker: the class of the markers the map makes.
package g0.h.a.c.k.j;

public class e_2 extends e {
    public e_2(com.google.android.gms.maps.GoogleMap map, f options) {
        super(map, options);
    }
}
