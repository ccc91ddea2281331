/*
 * A Function0 whose invoke returns a new, empty ArrayList on every call; ConfirmServicesAdapter
 * uses INSTANCE for its itemList delegate.
 */
package app.booking.confirm;

import app.booking.map.MarkerSpec;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemListFactory extends Lambda<ArrayList<MarkerSpec.MarkerSpecLabel>> implements Function0<ArrayList<MarkerSpec.MarkerSpecLabel>> {
    public static final ItemListFactory INSTANCE = new ItemListFactory();

    public ItemListFactory() {
        super(0);
    }

    @Override
    public ArrayList<MarkerSpec.MarkerSpecLabel> invoke() {
        return new ArrayList<>();
    }
}
