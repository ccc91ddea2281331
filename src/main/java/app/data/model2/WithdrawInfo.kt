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
) {
    /** The id the withdraw request is sent for: the payout profile's user. */
    val id: String? get() = userId

    /** The id card number, as the withdraw profile check reads it. */
    val cardId: String? get() = idCard

    /** The payout account holder's name. */
    val fullName: String? get() = name

    /** The payout account number. */
    val bankId: String? get() = paymentAccount
}
