/*
 * Hands out a new, empty LinkedHashMap per invoke; its iteration follows insertion order, which a
 * plain HashMap would not keep.
 */
package app.data.firestore;

import k0.t.b.Function0;
import k0.t.c.Lambda;

import java.util.LinkedHashMap;

public final class LinkedHashMapSupplier extends Lambda implements Function0 {
    public static final LinkedHashMapSupplier INSTANCE = new LinkedHashMapSupplier();

    @Override
    public Object invoke() {
        return new LinkedHashMap();
    }

    public LinkedHashMapSupplier() {
        super(0);
    }
}
