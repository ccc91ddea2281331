/*
 * Shared factory returning a new empty ArrayMap on each invoke; the presenter uses it for its map
 * of multi-card rows.
 */
package app.home.presenter;

import androidx.collection.ArrayMap;

public final class MultiItemsMapFactory extends k0.t.c.j implements k0.t.b.a {

    public static final MultiItemsMapFactory INSTANCE = new MultiItemsMapFactory();

    public MultiItemsMapFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayMap<>();
    }
}
