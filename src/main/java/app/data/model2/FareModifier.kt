package app.data.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * How a metered fare is adjusted: ratio * fare + delta, kept between min and max.
 */
data class FareModifier(
    @SerializedName("ratio") @Expose var ratio: Number? = null,
    @SerializedName("delta") @Expose var delta: Number? = null,
    @SerializedName("max") @Expose var max: Number? = null,
    @SerializedName("min") @Expose var min: Number? = null
)
