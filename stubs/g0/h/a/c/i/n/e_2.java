// Shrunk name g0.h.a.c.i.n.e_2 of Play services' parcel codec (maps internals): writes and reads the values of binder calls.
package g0.h.a.c.i.n;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class e_2 {

    private e_2() {
    }

    public static void a(Parcel data, boolean value) {
        data.writeInt(value ? 1 : 0);
    }

    public static void a(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }

    public static void a(Parcel data, IInterface value) {
        data.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Reads a boolean. */
    public static boolean a(Parcel reply) {
        return reply.readInt() != 0;
    }

    /** Reads a parcelable written by a(data, parcelable). */
    public static <T extends Parcelable> T a(Parcel reply, Parcelable.Creator<T> creator) {
        return reply.readInt() == 0 ? null : creator.createFromParcel(reply);
    }
}
