/*
 * Creates a new Handler on the main Looper each time invoke runs, so work posted through it runs
 * on the Android main thread.
 */
package app.data.firestore;

import android.os.Handler;
import android.os.Looper;
import k0.t.b.Function0;
import k0.t.c.Lambda;

public final class MainThreadHandlerSupplier extends Lambda implements Function0 {
    public static final MainThreadHandlerSupplier INSTANCE = new MainThreadHandlerSupplier();

    @Override
    public Object invoke() {
        return new Handler(Looper.getMainLooper());
    }

    public MainThreadHandlerSupplier() {
        super(0);
    }
}
