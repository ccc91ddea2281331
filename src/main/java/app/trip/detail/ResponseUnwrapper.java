/*
 * Unwraps a BaseResponse into its data, cast to TripHistoryResponse.TripReceipt, as a mapping step
 * on the trip request. A null response or null data ends in an exception. Data of any other type
 * fails the cast.
 */
package app.trip.detail;

import app.data.model2.BaseResponse;
import app.data.model2.TripHistoryResponse;

import io.reactivex.functions.Function;

import k0.t.c.Intrinsics;

public final class ResponseUnwrapper<T, R> implements Function<T, R> {

    public static final ResponseUnwrapper INSTANCE = new ResponseUnwrapper<>();

    @Override
    @SuppressWarnings("unchecked")
    public R apply(T it) {
        BaseResponse response = (BaseResponse) it;
        if (response == null) {
            Intrinsics.throwParameterIsNullException("it");
            throw null;
        }

        Object data = response.getData();
        if (data == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return (R) (TripHistoryResponse.TripReceipt) data;
    }
}
