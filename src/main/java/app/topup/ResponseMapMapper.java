/*
 * Stateless Rx mapping, shared through INSTANCE, that pulls the merchant info map out of a MoMo
 * create response. MoMoCallbackRequester takes that map next.
 */
package app.topup;

import java.util.Map;

import e.a.a.d.requests.MomoCreateResponse;
import app.data.model2.BaseResponse;

import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;

public final class ResponseMapMapper<T, R> implements Function<T, R> {
    public static final ResponseMapMapper INSTANCE = new ResponseMapMapper<>();

    @Override
    public Object apply(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        if (baseResponse != null) {
            MomoCreateResponse momoCreateResponse = (MomoCreateResponse) baseResponse.getData();
            Map merchantInfo = momoCreateResponse != null ? momoCreateResponse.getMerchantInfo() : null;
            // Missing data and missing merchant info both arrive here as null. Neither returns
            // normally, since Intrinsics.a and throw null follow, so the chain fails instead of
            // emitting null.
            if (merchantInfo != null) {
                return merchantInfo;
            }
            Intrinsics.a();
            throw null;
        }
        Intrinsics.a("it");
        throw null;
    }
}
