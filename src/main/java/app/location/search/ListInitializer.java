/*
 * Supplies the empty ArrayList that GeocodingAdapter's lazy list holds. The shared INSTANCE is a
 * zero-argument function whose invoke builds a new list on each call.
 */
package app.location.search;

import app.data.model2.GeocodingInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListInitializer extends Lambda<ArrayList<GeocodingInfo>>
        implements Function0<ArrayList<GeocodingInfo>> {
    public static final ListInitializer INSTANCE = new ListInitializer();

    @Override
    public ArrayList<GeocodingInfo> invoke() {
        return new ArrayList<>();
    }

    public ListInitializer() {
        super(0);
    }
}
