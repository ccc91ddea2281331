/*
 * An Rx function that unwraps a BaseResponse to its data, cast to List. A null response or null
 * data ends in a throw.
 */
package app.location.singlepick;

import java.util.List;

import app.data.model2.BaseResponse;

import io.reactivex.functions.Function;

import k0.t.c.Intrinsics;

public final class ExtractListMapper<T, R> implements Function<T, R> {
    public static final ExtractListMapper INSTANCE = new ExtractListMapper<>();

    @Override
    public final Object apply(Object obj) {
        if (obj != null) {
            Object data = ((BaseResponse) obj).getData();
            if (data != null) {
                // A data value that is not a List fails here with ClassCastException.
                return (List) data;
            }
            Intrinsics.a();
            throw null;
        } else {
            Intrinsics.a("it");
            throw null;
        }
    }
}
