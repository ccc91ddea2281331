package e.a.a.d.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of withdraw/update_payment_info: the channel code and the account number typed for it.
 */
public final class WithdrawInfoInput {
    @Expose
    @SerializedName("code")
    public final String code;
    @Expose
    @SerializedName("paymentAccount")
    public final String paymentAccount;

    public WithdrawInfoInput(String code, String paymentAccount) {
        this.code = code;
        this.paymentAccount = paymentAccount;
    }

    public final String getCode() {
        return code;
    }

    public final String getPaymentAccount() {
        return paymentAccount;
    }
}
