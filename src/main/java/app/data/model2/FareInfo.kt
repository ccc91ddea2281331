package app.data.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FareInfo(
    @SerializedName("id") @Expose var id: String? = null,
    @SerializedName("riderId") @Expose var riderId: String? = null,
    @SerializedName("startLat") @Expose var startLat: Number? = null,
    @SerializedName("startLon") @Expose var startLon: Number? = null,
    @SerializedName("endLat") @Expose var endLat: Number? = null,
    @SerializedName("endLon") @Expose var endLon: Number? = null,
    @SerializedName("type") @Expose var type: Number? = null,
    @SerializedName("payment") @Expose var payment: Number? = null,
    @SerializedName("fares") @Expose var fares: List<FareDetailInfo>?,
    @SerializedName("promotionCode") @Expose var promotionCode: String? = null,
    @SerializedName("polylineA") @Expose var polylineA: String? = null,
    @SerializedName("polylineB") @Expose var polylineB: String? = null,
    @SerializedName("polylineC") @Expose var polylineC: String? = null
) {
    /**
     * Only "polylineB" and "polylineC" pick their own field; any other value, including null,
     * returns polylineA.
     */
    fun getPolyline(version: String?) = when (version) {
        "polylineB" -> polylineB
        "polylineC" -> polylineC
        else -> polylineA
    }

    /**
     * type is printed as trip and the coordinates under longer names; the three polylines are left
     * out.
     */
    override fun toString(): String =
        "FareInfo(id=$id, riderId=$riderId, startLatitude=$startLat, startLongitude=$startLon, endLatitude=$endLat, endLongitude=$endLon, trip=$type, payment=$payment, fares=$fares, promotionCode=$promotionCode)"

    /** The fare of each service, as the booking confirmation lists them. */
    val details: List<Detail>? get() = fares?.map { Detail(it, promotionCode) }

    /** The promotion's name as the rider sees it: its code (null for none or another id). */
    fun getPromotionName(promotionId: String?): String? =
        if (promotionId != null && promotionId == promotionCode) promotionCode else null

    /**
     * One service's fare: price is what the rider pays (after the promotion), fare the full fare;
     * promotionId is the code when the promotion applied to this service.
     */
    class Detail(val info: FareDetailInfo, private val code: String?) {
        val serviceId: Number? get() = info.service
        val price: Number? get() = info.fare
        val fare: Number? get() = info.fareBase ?: info.fare
        val extraFee: Number? get() = info.fareRiderSupport?.takeIf { it.toLong() != 0L }
        val surgeRate: Number? get() = null
        val promotionId: String? get() = if ((info.promotionResult?.toInt() ?: 0) > 0) code else null
        val distance: Number? get() = info.distance
        val polyline: String? get() = info.polyline
    }
}
