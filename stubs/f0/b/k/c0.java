// Stand-in for f0.b.k.c0, a class that merges static helpers of several libraries: ResourcesCompat.getFont, core-ktx
// Drawable.toBitmap, Play services Preconditions (checkNotNull / checkNotEmpty) and SafeParcelReader.
package f0.b.k;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import androidx.core.content.res.ResourcesCompat;

public final class c0 {
    private c0() {
    }

    // ----- ResourcesCompat -----

    /** ResourcesCompat.getFont. */
    public static Typeface a(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    // ----- core-ktx -----

    /** Drawable.toBitmap(width, height, config) with Kotlin default-argument mask (1 width, 2 height, 4 config). */
    public static Bitmap a(Drawable drawable, int width, int height, Bitmap.Config config, int mask) {
        if ((mask & 1) != 0) width = drawable.getIntrinsicWidth();
        if ((mask & 2) != 0) height = drawable.getIntrinsicHeight();
        if ((mask & 4) != 0) config = null;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null && (config == null || bitmap.getConfig() == config)) {
                if (width == bitmap.getWidth() && height == bitmap.getHeight()) return bitmap;
                return Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
        }
        Rect old = new Rect(drawable.getBounds());
        // A width or height below 1, such as a plain Drawable's intrinsic -1, gives a 1-pixel side
        // here, while core-ktx passes it on and Bitmap.createBitmap throws
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), config != null ? config : Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(old);
        return bitmap;
    }

    // ----- Preconditions -----

    /** checkNotNull. */
    public static <T> T b(T reference) {
        if (reference == null) throw new NullPointerException("null reference");
        return reference;
    }

    /** checkNotNull with a message. */
    public static <T> T b(T reference, Object errorMessage) {
        if (reference == null) throw new NullPointerException(String.valueOf(errorMessage));
        return reference;
    }

    /** checkNotEmpty. */
    public static String c(String string) {
        if (TextUtils.isEmpty(string)) throw new IllegalArgumentException("Given String is empty or null");
        return string;
    }

    /** checkNotEmpty with a message. */
    public static String a(String string, Object errorMessage) {
        if (TextUtils.isEmpty(string)) throw new IllegalArgumentException(String.valueOf(errorMessage));
        return string;
    }

    // ----- SafeParcelReader -----

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    private static void ensureSize(Parcel parcel, int header, int required) {
        int size = size(parcel, header);
        if (size != required) {
            throw new IllegalArgumentException("Expected size " + required + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    /** validateObjectHeader: reads the object header and returns the end position. */
    public static int b(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        // Failures here and in the readers below throw IllegalArgumentException, while
        // SafeParcelReader throws its own ParseException, a RuntimeException subclass, so code
        // catching ParseException will not see them.
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** readByte. */
    public static byte k(Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        return (byte) parcel.readInt();
    }

    /** readInt. */
    public static int p(Parcel parcel, int header) {
        ensureSize(parcel, header, 4);
        return parcel.readInt();
    }

    /** readFloatObject. */
    public static Float n(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size == 0) return null;
        if (size != 4) throw new IllegalArgumentException("Expected size 4 got " + size);
        return parcel.readFloat();
    }

    /** createParcelable. */
    public static <T extends Parcelable> T a(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) return null;
        T result = creator.createFromParcel(parcel);
        parcel.setDataPosition(position + size);
        return result;
    }

    /** skipUnknownField. */
    public static void t(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + size(parcel, header));
    }

    /** ensureAtEnd. */
    public static void h(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }
}
