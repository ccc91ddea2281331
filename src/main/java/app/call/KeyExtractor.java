/*
 * Kotlin function object that returns the key of a PushNotificationsManager.KeyedItem. It holds no
 * state, so one INSTANCE is shared, and a null item throws.
 */
package app.call;

import kotlin.jvm.functions.Function1;
import k0.t.c.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyExtractor extends Lambda<String> implements Function1<PushNotificationsManager.KeyedItem, String> {
    public static final KeyExtractor INSTANCE = new KeyExtractor();

    public KeyExtractor() {
        super(1);
    }

    @Override
    public String invoke(PushNotificationsManager.KeyedItem item) {
        if (item != null) {
            return item.getKey();
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
