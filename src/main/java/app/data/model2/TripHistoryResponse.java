/*
 * Gson models for a trip list page and a single trip's receipt, read from server JSON and never
 * built by hand. TripHistoryResponse carries one page of Trip rows, and TripReceipt bundles one
 * Trip with the rider, the driver, the rating and the money transactions. Every field is a boxed
 * type with @Expose, so a key missing from the JSON stays null even when Gson is set to skip
 * unexposed fields. Callers must null-check before unboxing. Equality on a page and on a trip uses
 * only a few of the fields.
 */
package app.data.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * A page of trip/list: {trips, more, total}; trip/get answers a TripReceipt.
 */
public final class TripHistoryResponse {
    /**
     * The rows of this page; null when the response has no "trips" key, which is not the same as
     * an empty list.
     */
    @Expose
    @SerializedName("trips")
    private List<Trip> trips;
    /**
     * Boxed, so a missing "more" key reads as null rather than false, and unboxing it directly
     * would throw.
     */
    @Expose
    @SerializedName("more")
    private Boolean more;
    /**
     * Not used by equals or hashCode, so it has no effect on whether two pages count as the same.
     */
    @Expose
    @SerializedName("total")
    private Long total;

    public final List<Trip> getTrips() {
        return trips;
    }

    public final Boolean getMore() {
        return more;
    }

    public final Long getTotal() {
        return total;
    }

    @Override
    public boolean equals(Object other) {
        // Two pages are equal when their trip lists and more flags match, with nulls on both sides
        // counting as equal. Two pages with the same trips and different totals compare equal.
        return other instanceof TripHistoryResponse && Objects.equals(trips, ((TripHistoryResponse) other).trips)
                && Objects.equals(more, ((TripHistoryResponse) other).more);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal pages always get equal hashes.
        return Objects.hash(trips, more);
    }

    /**
     * One trip as the server keeps it.
     */
    public static final class Trip {
        @Expose @SerializedName("id") private String id;
        @Expose @SerializedName("tripCode") private String tripCode;
        @Expose @SerializedName("riderId") private String riderId;
        @Expose @SerializedName("driverId") private String driverId;
        /**
         * Numeric fields are declared as Number, so the concrete class depends on how Gson is set
         * to read numbers; convert with intValue() or longValue() before comparing.
         */
        @Expose @SerializedName("status") private Number status;
        @Expose @SerializedName("payStatus") private Number payStatus;
        @Expose @SerializedName("service") private Number service;
        @Expose @SerializedName("serviceId") private Number serviceId;
        @Expose @SerializedName("payment") private Number payment;
        @Expose @SerializedName("startName") private String startName;
        @Expose @SerializedName("startAddress") private String startAddress;
        @Expose @SerializedName("endName") private String endName;
        @Expose @SerializedName("endAddress") private String endAddress;
        @Expose @SerializedName("note") private String note;
        @Expose @SerializedName("distance") private Number distance;
        @Expose @SerializedName("duration") private Number duration;
        @Expose @SerializedName("fareBase") private Number fareBase;
        @Expose @SerializedName("fare") private Number fare;
        @Expose @SerializedName("fareRiderSupport") private Number fareRiderSupport;
        @Expose @SerializedName("fareRiderPromotion") private Number fareRiderPromotion;
        @Expose @SerializedName("fareDriverSupport") private Number fareDriverSupport;
        @Expose @SerializedName("fareAddition") private Number fareAddition;
        @Expose @SerializedName("discount") private Number discount;
        @Expose @SerializedName("tip") private Number tip;
        @Expose @SerializedName("tax") private Number tax;
        @Expose @SerializedName("fee") private Number fee;
        @Expose @SerializedName("reward") private Number reward;
        @Expose @SerializedName("createdAt") private Number createdAt;
        @Expose @SerializedName("updatedAt") private Number updatedAt;

        public final String getId() { return id; }
        public final String getTripCode() { return tripCode; }
        public final String getRiderId() { return riderId; }
        public final String getDriverId() { return driverId; }
        public final Number getStatus() { return status; }
        public final Number getPayStatus() { return payStatus; }
        public final Number getService() { return service; }
        public final Number getServiceId() { return serviceId; }
        public final Number getPayment() { return payment; }
        public final String getStartName() { return startName; }
        public final String getStartAddress() { return startAddress; }
        public final String getEndName() { return endName; }
        public final String getEndAddress() { return endAddress; }
        public final String getNote() { return note; }
        public final Number getDistance() { return distance; }
        public final Number getDuration() { return duration; }
        public final Number getFareBase() { return fareBase; }
        public final Number getFare() { return fare; }
        public final Number getFareRiderSupport() { return fareRiderSupport; }
        public final Number getFareRiderPromotion() { return fareRiderPromotion; }
        public final Number getFareDriverSupport() { return fareDriverSupport; }
        public final Number getFareAddition() { return fareAddition; }
        public final Number getDiscount() { return discount; }
        public final Number getTip() { return tip; }
        public final Number getTax() { return tax; }
        public final Number getFee() { return fee; }
        public final Number getReward() { return reward; }
        public final Number getCreatedAt() { return createdAt; }
        public final Number getUpdatedAt() { return updatedAt; }

        @Override
        public boolean equals(Object other) {
            // Only id, status, payStatus and updatedAt are compared. Two trips with the same id,
            // status, payStatus and updatedAt but different tips or addresses are equal.
            return other instanceof Trip && Objects.equals(id, ((Trip) other).id)
                    && Objects.equals(status, ((Trip) other).status) && Objects.equals(payStatus, ((Trip) other).payStatus)
                    && Objects.equals(updatedAt, ((Trip) other).updatedAt);
        }

        @Override
        public int hashCode() {
            // Hashes the same four fields that equals compares, which keeps the two consistent.
            return Objects.hash(id, status, payStatus, updatedAt);
        }
    }

    /** A trip in a list: the trip itself. */
    public static final class TripItem {
        /**
         * Null when the list entry has no "trip" key.
         */
        @Expose @SerializedName("trip") private Trip trip;

        public final Trip getTrip() { return trip; }
    }

    /** The rating a trip got: {rating, detail, createdAt}. */
    public static final class Rating {
        @Expose @SerializedName("rating") private Number rating;
        @Expose @SerializedName("detail") private String detail;
        @Expose @SerializedName("createdAt") private Number createdAt;

        public final Number getRating() { return rating; }
        public final String getDetail() { return detail; }
        public final Number getCreatedAt() { return createdAt; }
    }

    /** A money movement of a trip: {id, type, amount, wallet, status, description, createdAt}. */
    public static final class Transaction {
        @Expose @SerializedName("id") private String id;
        @Expose @SerializedName("type") private Number type;
        @Expose @SerializedName("amount") private Number amount;
        @Expose @SerializedName("wallet") private String wallet;
        @Expose @SerializedName("status") private String status;
        @Expose @SerializedName("description") private String description;
        @Expose @SerializedName("createdAt") private Number createdAt;

        public final String getId() { return id; }
        public final Number getType() { return type; }
        public final Number getAmount() { return amount; }
        public final String getWallet() { return wallet; }
        public final String getStatus() { return status; }
        public final String getDescription() { return description; }
        public final Number getCreatedAt() { return createdAt; }
    }

    /** Answer of trip/get: {trip, rider, driver, rating, transactions}. */
    public static final class TripReceipt {
        /**
         * Each part of the receipt is optional in the JSON; any missing key leaves its field null.
         */
        @Expose @SerializedName("trip") private Trip trip;
        @Expose @SerializedName("rider") private UserInfoResponse rider;
        @Expose @SerializedName("driver") private UserInfoResponse driver;
        @Expose @SerializedName("rating") private Rating rating;
        /**
         * Null when absent, so check for null before iterating.
         */
        @Expose @SerializedName("transactions") private List<Transaction> transactions;

        public final Trip getTrip() { return trip; }
        public final UserInfoResponse getRider() { return rider; }
        public final UserInfoResponse getDriver() { return driver; }
        public final Rating getRating() { return rating; }
        public final List<Transaction> getTransactions() { return transactions; }
    }
}
