// Shrunk name g0.h.a.c.k.j.a of com.google.android.gms.maps.model.BitmapDescriptor (the stand-in extends it): holds the image.
package g0.h.a.c.k.j;

import android.graphics.Bitmap;

public class a {

    public final Bitmap bitmap;

    protected a(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
