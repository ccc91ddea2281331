// Shrunk name g0.h.a.c.f.c of Play services' ObjectWrapper: a local binder that carries an object to the other side.
package g0.h.a.c.f;

import android.os.Binder;
import android.os.IBinder;

public class c<T> extends Binder implements b {

    private final T wrapped;

    public c(T wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The object a wrapper's binder carries (null for a binder that is not one). */
    public static Object unwrap(IBinder binder) {
        return binder instanceof c ? ((c<?>) binder).wrapped : null;
    }
}
