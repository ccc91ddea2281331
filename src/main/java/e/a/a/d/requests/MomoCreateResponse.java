package e.a.a.d.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Answer of topup/momo/create_order and create_trip_pay: the merchant fields handed to the MoMo
 * app and the order they pay.
 */
public final class MomoCreateResponse {
    @Expose
    @SerializedName("merchantInfo")
    private Map<String, Object> merchantInfo;
    @Expose
    @SerializedName("topupOrder")
    private TopUpOrderResponse topupOrder;

    public final Map<String, Object> getMerchantInfo() {
        return merchantInfo;
    }

    public final TopUpOrderResponse getTopupOrder() {
        return topupOrder;
    }
}
