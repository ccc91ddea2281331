/*
 * Unwraps a BaseResponse into its data cast to GeocodingInfo for the reverse-geocode chain; null
 * data throws a NullPointerException, which RxJava turns into a stream error.
 */
package app.map;

import app.data.model2.BaseResponse;
import app.data.model2.GeocodingInfo;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ExtractMapState implements Function<BaseResponse, GeocodingInfo> {
    public static final ExtractMapState INSTANCE = new ExtractMapState();

    @Override
    public GeocodingInfo apply(BaseResponse it) {
        Object data = it.getData();
        if (data == null) {
            Intrinsics.throwNpe();
        }

        return (GeocodingInfo) data;
    }
}
