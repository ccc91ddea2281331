/*
 * Builds small solid-colour test bitmaps on demand: invoke creates a new 20x20 RGB_565 bitmap and
 * fills it with one of two fixed colours chosen by id, and MarkerBuilder hands the two shared
 * instances to its bitmap holders.
 */
package app.booking.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapTestFactory extends k0.t.c.j implements k0.t.b.a {
    public static final BitmapTestFactory BLUE = new BitmapTestFactory(0);
    public static final BitmapTestFactory GREEN = new BitmapTestFactory(1);
    public final int id;

    public BitmapTestFactory(int i) {
        super(0);
        this.id = i;
    }

    @Override
    public final Object invoke() {
        Bitmap result;
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.RGB_565);
                k0.t.c.i.a(bitmap, "bm");
                new Canvas(bitmap).drawColor(-16711936);
                result = bitmap;
            } else {
                // Ids other than 0 and 1 throw a NullPointerException.
                throw null;
            }
        } else {
            Bitmap bitmap2 = Bitmap.createBitmap(20, 20, Bitmap.Config.RGB_565);
            k0.t.c.i.a(bitmap2, "bm");
            new Canvas(bitmap2).drawColor(-16776961);
            result = bitmap2;
        }
        return result;
    }
}
