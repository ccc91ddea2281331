/*
 * Holds one car brand and its models as Gson reads them from JSON; Expose marks each field for
 * Gson when unexposed fields are excluded, and SerializedName fixes its JSON key.
 */
package app.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CarBrand {

    @Expose
    @SerializedName("brand")
    public String brand;

    @Expose
    @SerializedName("models")
    public List<CarModel> models;

    public final String getBrand() {
        return brand;
    }

    public final List<CarModel> getModels() {
        return models;
    }

    public static final class CarModel {

        @Expose
        @SerializedName("marketingName")
        public String marketingName;

        /**
         * Typed as Number, so any JSON numeric value fits without choosing int or double.
         */
        @Expose
        @SerializedName("suggestType")
        public Number suggestType;

        @Expose
        @SerializedName("suggestRank")
        public Number suggestRank;

        public final String getMarketingName() {
            return marketingName;
        }

        public final Number getSuggestType() {
            return suggestType;
        }
    }
}
