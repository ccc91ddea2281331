package app.data.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of promotion/list and promotion/search: {availableMasterCodes}.
 */
public final class PromotionResponse {
    @Expose
    @SerializedName("availableMasterCodes")
    private List<MasterCode> availableMasterCodes;

    public final List<MasterCode> getAvailableMasterCodes() {
        return availableMasterCodes;
    }

    /**
     * One promotion code and what it gives.
     */
    public static final class MasterCode {
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("discount")
        private Number discount;
        @Expose
        @SerializedName("startDate")
        private Long startDate;
        @Expose
        @SerializedName("endDate")
        private Long endDate;

        public final String getCode() {
            return code;
        }

        public final String getName() {
            return name;
        }

        public final String getDescription() {
            return description;
        }

        public final Number getDiscount() {
            return discount;
        }

        public final Long getStartDate() {
            return startDate;
        }

        public final Long getEndDate() {
            return endDate;
        }

        @Expose
        @SerializedName("type")
        private Number type;

        /** The manifest type (Manifest.type) the code belongs to; its texts come from that manifest. */
        public final Number getType() {
            return type;
        }

        @Expose
        @SerializedName("id")
        private long id;

        /** The code's id on the server (0 when the answer has none). */
        public final long getId() {
            return id;
        }

        /** When the code stops being usable (ms): its end date; null when it has none. */
        public final Number getExpiredAt() {
            return endDate;
        }
    }
}
