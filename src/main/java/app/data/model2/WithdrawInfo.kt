package app.data.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a default, so an empty call builds an all-null instance.
 */
data class WithdrawInfo(
    @SerializedName("userId") @Expose var userId: String? = null,
    @SerializedName("code") @Expose var code: String? = null,
    @SerializedName("name") @Expose var name: String? = null,
    @SerializedName("paymentAccount") @Expose var paymentAccount: String? = null,
    @SerializedName("idCard") @Expose var idCard: String? = null
)
