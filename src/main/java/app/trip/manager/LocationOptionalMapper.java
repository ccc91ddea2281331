/*
 * Unwraps a base response by passing its data to Optional.a. PickUpLocationResolver applies it to
 * the reverse-geocode result, so both of its branches carry an Optional.a value.
 */
package app.trip.manager;

import app.data.model2.BaseResponse;
import g0.h.b.a.Optional;
import i0.d.v.Function;
import k0.t.c.Intrinsics;

public final class LocationOptionalMapper<T, R> implements Function<T, R> {
    public static final LocationOptionalMapper INSTANCE = new LocationOptionalMapper<>();

    @Override
    public Object apply(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        if (baseResponse != null) {
            return Optional.a(baseResponse.getData());
        }
        Intrinsics.a("it");
        throw null;
    }
}
