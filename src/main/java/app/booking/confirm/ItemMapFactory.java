/*
 * A Function0 whose invoke returns a new, empty map from string keys to weak view references;
 * ConfirmServicesAdapter uses INSTANCE for its itemMap delegate.
 */
package app.booking.confirm;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import k0.t.c.Lambda;

public final class ItemMapFactory extends Lambda implements Function0<HashMap<String, WeakReference<View>>> {
    public static final ItemMapFactory INSTANCE = new ItemMapFactory();

    public ItemMapFactory() {
        super(0);
    }

    @Override
    public HashMap<String, WeakReference<View>> invoke() {
        return new HashMap<>();
    }
}
