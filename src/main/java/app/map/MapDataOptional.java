/*
 * Turns a geocoding result into an Optional holding its non-blank title from MarkerBuilder;
 * fromNullable yields absent when that call returns null.
 */
package app.map;

import app.booking.map.MarkerBuilder;
import app.data.model2.GeocodingInfo;

import com.google.common.base.Optional;

import io.reactivex.functions.Function;

public final class MapDataOptional implements Function<GeocodingInfo, Optional<?>> {
    public static final MapDataOptional INSTANCE = new MapDataOptional();

    @Override
    public Optional<?> apply(GeocodingInfo it) {
        return Optional.fromNullable(MarkerBuilder.Companion.getNonBlankTitle(it));
    }
}
