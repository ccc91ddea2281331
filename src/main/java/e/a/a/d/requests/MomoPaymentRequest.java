/*
 * MomoPayment body with a token, an order id and a phone number. None of them is checked, and Gson
 * by default leaves null fields out of the JSON it writes.
 */
package e.a.a.d.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MomoPaymentRequest implements app.data.topup.MomoPayment {
    @Expose
    @SerializedName("token")
    public final String token;
    @Expose
    @SerializedName("momoOrderId")
    public final Number momoOrderId;
    @Expose
    @SerializedName("phone")
    public final String phone;

    public MomoPaymentRequest(String str, Number number, String str2) {
        this.token = str;
        this.momoOrderId = number;
        this.phone = str2;
    }

    public final String getToken() {
        return this.token;
    }
}
