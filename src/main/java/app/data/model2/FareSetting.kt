package app.data.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The tariff a trip is metered with: initial fare, per km, per minute and the minimum fare.
 */
data class FareSetting(
    @SerializedName("initial") @Expose var initial: Number? = null,
    @SerializedName("perKm") @Expose var perKm: Number? = null,
    @SerializedName("perMin") @Expose var perMin: Number? = null,
    @SerializedName("minimum") @Expose var minimum: Number? = null
)
