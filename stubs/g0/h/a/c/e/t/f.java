// Merged statics g0.h.a.c.e.t.f (R8 put several libraries' functions here): BitmapDescriptorFactory.fromBitmap, CameraUpdateFactory.newLatLng(Zoom|Bounds), Tasks.forResult, and the YouTube API's localized-text overlay.
package g0.h.a.c.e.t;

import android.graphics.Bitmap;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class f {

    private f() {
    }

    /** BitmapDescriptorFactory.fromBitmap(image). */
    public static BitmapDescriptor a(Bitmap image) {
        return BitmapDescriptorFactory.fromBitmap(image);
    }

    /** CameraUpdateFactory.newLatLng(latLng). */
    public static CameraUpdate a(LatLng latLng) {
        return CameraUpdateFactory.newLatLng(latLng);
    }

    /** CameraUpdateFactory.newLatLngZoom(latLng, zoom). */
    public static CameraUpdate a(LatLng latLng, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }

    /** CameraUpdateFactory.newLatLngBounds(bounds, padding). */
    public static CameraUpdate a(LatLngBounds bounds, int padding) {
        return CameraUpdateFactory.newLatLngBounds(bounds, padding);
    }

    /** Tasks.forResult(result). */
    public static <T> g0.h.a.c.q.h<T> d(T result) {
        return Tasks.forResult(result);
    }

    /**
     * The YouTube API's overlay of its texts for a locale ("vi", "vi_VN"): the API carries the English texts only
     * here, so a locale without its own texts leaves the map as it is.
     */
    public static void a(Map<String, String> texts, String locale) {
        Map<String, String> localized = LOCALIZED.get(locale);
        if (localized != null) {
            texts.putAll(localized);
        }
    }

    private static final Map<String, Map<String, String>> LOCALIZED = java.util.Collections.emptyMap();
}
