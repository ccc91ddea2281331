/*
 * Maps each Unit emission to a RouterUtil.AttachResult flagged true, carrying the location, the
 * trip id and the name taken from the AttachInfo captured at construction; a null emission ends in
 * an exception instead of a result.
 */
package app.trip.rx;

import io.reactivex.functions.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class BuildPayloadMapper<T, R> implements Function {
    public final g0.m.b.c.o location;
    public final String tripId;
    public final RouterUtil.AttachInfo state;

    @Override
    public final Object apply(Object it) {
        if (((Unit) it) != null) {
            return new RouterUtil.AttachResult(true, this.location, this.tripId, this.state.name);
        }
        Intrinsics.a("it");
        throw null;
    }

    public BuildPayloadMapper(g0.m.b.c.o routerProvider, String str, RouterUtil.AttachInfo attachInfo) {
        this.location = routerProvider;
        this.tripId = str;
        this.state = attachInfo;
    }
}
