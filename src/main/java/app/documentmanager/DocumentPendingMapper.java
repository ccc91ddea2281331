/*
 * Unpacks a BaseResponse into a ValuePair of its data and its time, the shape loadPendingPage
 * reads as (DocumentInfoList, response time).
 */
package app.documentmanager;

import app.trip.rx.ValuePair;
import app.data.model2.BaseResponse;

import io.reactivex.functions.Function;

import k0.t.c.Intrinsics;

public final class DocumentPendingMapper<T, R> implements Function<T, R> {
    public static final DocumentPendingMapper instance = new DocumentPendingMapper<>();

    @Override
    public Object apply(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        if (baseResponse == null) {
            Intrinsics.a("it");
            throw null;
        }
        Object data = baseResponse.getData();
        // Missing data throws instead of emitting; a null time is passed on and later replaced by
        // the device clock.
        if (data == null) {
            Intrinsics.a();
            throw null;
        }
        Long time = baseResponse.getTime();
        return new ValuePair<>(data, time);
    }
}
