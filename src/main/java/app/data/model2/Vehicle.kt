/*
 * Describes a vehicle as Gson reads it: numeric id, type and rank, text fields for plate, color,
 * brand, market name, image and operator, and a taxi flag. Equality and hashing cover all ten
 * properties, with numbers reduced by toLong. taxi has no default, so code that builds one must
 * pass it.
 */
package app.data.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Vehicle(
    @SerializedName("id") @Expose var id: Number? = null,
    @SerializedName("type") @Expose var type: Number? = null,
    @SerializedName("rank") @Expose var rank: Number? = null,
    @SerializedName("plate") @Expose var plate: String? = null,
    @SerializedName("color") @Expose var color: String? = null,
    @SerializedName("brand") @Expose var brand: String? = null,
    @SerializedName("marketName") @Expose var marketName: String? = null,
    @SerializedName("image") @Expose var image: String? = null,
    @SerializedName("operatorName") @Expose var operatorName: String? = null,
    @SerializedName("taxi") @Expose var taxi: Boolean?
) {
    // Numeric fields are compared by their long value
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Vehicle
        // The fraction is dropped before comparing, so a type of 2.0 matches 2.
        if (type?.toLong() != other.type?.toLong()) return false
        if (id?.toLong() != other.id?.toLong()) return false
        if (rank?.toLong() != other.rank?.toLong()) return false
        if (plate != other.plate) return false
        if (color != other.color) return false
        if (brand != other.brand) return false
        if (marketName != other.marketName) return false
        if (operatorName != other.operatorName) return false
        if (image != other.image) return false
        // taxi is a nullable Boolean, so null differs from both true and false here.
        if (taxi != other.taxi) return false
        return true
    }

    override fun hashCode(): Int {
        // Hashing follows equals field by field, starting from type, so objects equal by value
        // hash alike.
        var result = type?.toLong()?.hashCode() ?: 0
        result = 31 * result + (id?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (rank?.toLong()?.hashCode() ?: 0)
        result = 31 * result + (plate?.hashCode() ?: 0)
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (marketName?.hashCode() ?: 0)
        result = 31 * result + (operatorName?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (taxi?.hashCode() ?: 0)
        return result
    }

    /**
     * id is left out of the text form even though it counts for equality.
     */
    override fun toString(): String =
        "Vehicle(type=$type, rank=$rank, plate=$plate, color=$color, brand=$brand, marketName=$marketName, image=$image, taxi=$taxi, operatorName=$operatorName)"
}
