/*
 * Checks a status response: a status of 0 maps to true, and anything else fails the stream with a
 * MapException.
 */
package app.trip.manager;

import app.booking.map.MapException;
import app.data.model2.BaseResponse;
import app.data.model2.MomoStatus;
import io.reactivex.functions.Function;
import k0.t.c.Intrinsics;
import vn.fenradex.app.R;

public final class MomoCancelChecker<T, R> implements Function {
    public static final MomoCancelChecker INSTANCE = new MomoCancelChecker<>();

    @Override
    public Object apply(Object obj) throws Exception {
        BaseResponse baseResponse = (BaseResponse) obj;
        if (baseResponse != null) {
            MomoStatus momoStatus = (MomoStatus) baseResponse.getData();
            if (momoStatus != null) {
                Number status = momoStatus.getStatus();
                if (status != null && status.intValue() == 0) {
                    return true;
                }
            }
            // Reached when the data is null, the status is null or the status is nonzero (for
            // example 1). The exception carries the top_up_error_momo_cancel string resource.
            throw new MapException(vn.fenradex.app.R.string.top_up_error_momo_cancel, null, 2);
        }
        Intrinsics.throwParameterIsNullNPE("it");
        throw null;
    }
}
