/*
 * Turns the backend reply to a completed MoMo payment into success or failure. A MomoResult
 * payload with status 0 yields true; anything else throws a MapException carrying the MoMo-cancel
 * message, which sends the presenter's completeMomo chain into its error branch.
 */
package app.topup;

import app.R;
import app.data.model2.BaseResponse;
import app.data.api.MomoResult;
import app.booking.map.MapException;

public final class MomoResultMapper implements i0.d.v.k<BaseResponse, Boolean> {
    public static final MomoResultMapper INSTANCE = new MomoResultMapper();

    public MomoResultMapper() {
    }

    @Override
    public Boolean apply(BaseResponse it) {
        MomoResult orderInfo = (MomoResult) it.getData();

        Number status = orderInfo != null ? orderInfo.getStatus() : null;

        // A missing payload or status fails just like a nonzero one, so status 1 also throws.
        if (status != null && status.intValue() == 0) {
            return true;
        }

        throw throwUnchecked(new MapException(R.string.top_up_error_momo_cancel, null, 2));
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
