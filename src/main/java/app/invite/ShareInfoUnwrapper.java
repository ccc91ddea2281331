/*
 * Extracts the ShareInfo from a response's data for the invite-click request. It works like
 * ShareInfoMapper: it throws when the response or its data is null, and it fails on a data value
 * of another type.
 */
package app.invite;

import app.data.model2.BaseResponse;
import app.data.model2.ShareInfo;

import k0.t.c.Intrinsics;

public final class ShareInfoUnwrapper<T, R> implements i0.d.v.k<BaseResponse, ShareInfo> {

    public static final ShareInfoUnwrapper INSTANCE = new ShareInfoUnwrapper();

    @Override
    public ShareInfo apply(BaseResponse baseResponse) {
        if (baseResponse == null) {
            Intrinsics.a("it");
            throw null;
        }
        Object data = baseResponse.getData();
        if (data != null) {
            return (ShareInfo) data;
        } else {
            Intrinsics.a();
            throw null;
        }
    }
}
