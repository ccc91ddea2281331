/*
 * Stateless map step that takes the data payload of a BaseResponse and casts it to
 * NotificationsInfo. A null response or a null payload ends in a throw, and a payload of another
 * type fails the cast.
 */
package app.notification.list;

import app.data.model2.BaseResponse;
import app.data.model2.NotificationsInfo;

import i0.d.v.Function;

import k0.t.c.Intrinsics;

public final class UnwrapResponse<T, R> implements Function<T, R> {
    public static final UnwrapResponse INSTANCE = new UnwrapResponse();

    @Override
    public Object apply(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        if (baseResponse == null) {
            Intrinsics.a("it");
            throw null;
        }
        Object data = baseResponse.getData();
        if (data != null) {
            return (NotificationsInfo) data;
        }
        Intrinsics.a();
        throw null;
    }
}
