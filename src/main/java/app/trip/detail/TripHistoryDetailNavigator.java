/*
 * Stores the trip passed to openTripDetail in a mutable field and reads its figures for the detail
 * screen. openTripDetail must run first: it saves the trip and pushes a route made of the segments
 * ROOT and HISTORYDETAIL under the "MAIN" key. Until then, and whenever a value is missing, the
 * money and distance getters return 0, the Integer getters return null, and getStatus passes null
 * on to Lookup.
 */
package app.trip.detail;

import android.net.Uri;

import app.data.model.Lookup;
import app.data.model2.TripHistoryResponse;
import app.trip.rx.ScreenNavigator;

/**
 * Holds the selected trip and opens the trip history detail screen.
 */
public final class TripHistoryDetailNavigator {
    /**
     * Null until openTripDetail runs, and replaced on each later call; every getter reads it at
     * call time.
     */
    public TripHistoryResponse.Trip tripData;
    public final ScreenNavigator navigation;


    public TripHistoryDetailNavigator(ScreenNavigator navigation) {
        this.navigation = navigation;
    }

    public final void openTripDetail(TripHistoryResponse.Trip data) {
        Uri.Builder builder = new Uri.Builder()
            .appendPath("ROOT")
            .appendPath("HISTORYDETAIL");

        // Saved before the push, so the getters already reflect this trip while the route is being
        // pushed.
        tripData = data;
        ScreenNavigator screenNavigator = navigation;
        Uri uri = builder.build();
        ScreenNavigator.pushRoute$default(screenNavigator, "MAIN", uri, null, 4);
    }

    /**
     * Value comes from getFare(); 0 when there is no trip or no fare.
     */
    public final long getPaidAmount() {
        TripHistoryResponse.Trip $this$fare$iv = tripData;
        if ($this$fare$iv != null) {
            Number fare = $this$fare$iv.getFare();
            if (fare != null) {
                return fare.longValue();
            }
        }
        return 0L;
    }

    /**
     * Value comes from getTax(), while getDiscount below reads getDiscount().
     */
    public final long getDiscountAmount() {
        TripHistoryResponse.Trip $this$tax$iv = tripData;
        if ($this$tax$iv != null) {
            Number tax = $this$tax$iv.getTax();
            if (tax != null) {
                return tax.longValue();
            }
        }
        return 0L;
    }

    /**
     * Without a trip the total is 0; otherwise fareBase and fareRiderSupport are each passed to
     * i0.b.d.d.a with a 0L default, and the two long results are added.
     */
    public final long getTotalAmount() {
        TripHistoryResponse.Trip $this$fareBase$iv = tripData;
        long j = 0L;
        Long defaultValue = 0L;
        if ($this$fareBase$iv != null) {
            Number fareBase = $this$fareBase$iv.getFareBase();
            long longValue = ((Number) i0.b.d.d.a(fareBase != null ? (Object) Long.valueOf(fareBase.longValue())
                    : (Object) null, (Object) defaultValue)).longValue();
            Number fareRiderSupport = $this$fareBase$iv.getFareRiderSupport();
            j = ((Number) i0.b.d.d.a(fareRiderSupport != null ? (Object) Long.valueOf(fareRiderSupport.longValue())
                    : (Object) null, (Object) defaultValue)).longValue() + longValue;
        }
        return j;
    }

    /**
     * A missing trip or pay status reaches Lookup.fromStatusCode as null rather than a number.
     */
    public final Lookup.TripState getStatus() {
        Lookup.Companion lookup = Lookup.Companion;
        TripHistoryResponse.Trip $this$payStatus$iv = tripData;
        Number payStatusCode;
        Integer payStatus;
        if ($this$payStatus$iv != null && (payStatusCode = $this$payStatus$iv.getPayStatus()) != null) {
            payStatus = payStatusCode.intValue();
        } else {
            payStatus = null;
        }
        return lookup.fromStatusCode(payStatus);
    }

    public final long getDistance() {
        TripHistoryResponse.Trip $this$distance$iv = tripData;
        if ($this$distance$iv != null) {
            Number distance = $this$distance$iv.getDistance();
            if (distance != null) {
                return distance.longValue();
            }
        }
        return 0L;
    }

    /**
     * Comes from getStatus(); returns null, not 0, when there is no trip or status, so an absent
     * value stays distinct from 0.
     */
    public final Integer getRatingValue() {
        TripHistoryResponse.Trip $this$status$iv = tripData;
        if ($this$status$iv != null) {
            Number status = $this$status$iv.getStatus();
            if (status != null) {
                return status.intValue();
            }
        }
        return null;
    }


    // The amounts the detail screen shows, read from the selected trip; 0 (or null) without one.
    public final long getFare() { return amount(tripData != null ? tripData.getFare() : null); }
    public final long getTip() { return amount(tripData != null ? tripData.getTip() : null); }
    public final long getDiscount() { return amount(tripData != null ? tripData.getDiscount() : null); }
    public final long getReward() { return amount(tripData != null ? tripData.getReward() : null); }
    /**
     * The same pay status that getStatus uses, returned raw as an Integer, or null when absent.
     */
    public final Integer getPayStatusValue() {
        Number payStatus = tripData != null ? tripData.getPayStatus() : null;
        return payStatus != null ? payStatus.intValue() : null;
    }
    /**
     * Number.longValue truncates fractions, so 1200.9 becomes 1200; null becomes 0.
     */
    private static long amount(Number value) { return value != null ? value.longValue() : 0L; }
}
