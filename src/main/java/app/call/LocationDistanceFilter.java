/*
 * Two-argument predicate over timestamped locations. It converts both LatLng points to radians and
 * computes a great-circle distance in meters on a sphere of radius 6371009 with the haversine
 * form. It returns true only when the second timestamp is less than timeThreshold after the first
 * and the distance is below distanceThreshold.
 */
package app.call;

import app.booking.map.LocationData;
import app.shared.dialog.SharedDialogState;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.functions.BiPredicate;
import io.reactivex.schedulers.Timed;

import kotlin.jvm.internal.Intrinsics;

/**
 * 位置距离过滤器。
 * 判断两次位置更新是否时间间隔过短且距离过近。
 */
public final class LocationDistanceFilter<T1, T2> implements BiPredicate {

    /**
     * Compared against a difference of Timed.time() values, so it is in whatever unit those values
     * use.
     */
    public final long timeThreshold;
    public final double distanceThreshold;

    public boolean test(Object first, Object second) {
        Timed left = (Timed) first;
        Timed right = (Timed) second;
        Intrinsics.checkParameterIsNotNull(left, "left");
        Intrinsics.checkParameterIsNotNull(right, "right");
        LatLng leftLatLng = ((LocationData) left.value()).getLatLng();
        LatLng rightLatLng = ((LocationData) right.value()).getLatLng();
        double lat1 = Math.toRadians(leftLatLng.latitude);
        double lng1 = Math.toRadians(leftLatLng.longitude);
        double lat2 = Math.toRadians(rightLatLng.latitude);
        double lng2 = Math.toRadians(rightLatLng.longitude);
        // 半正矢公式，地球平均半径 6371009 米
        double distance = 2.0 * 6371009.0 * Math.asin(
                Math.sqrt(SharedDialogState.sinSquared(lat1 - lat2) +
                          Math.cos(lat1) * SharedDialogState.sinSquared(lng1 - lng2) * Math.cos(lat2)));
        // Right minus left: if right is older, the difference is negative and always passes the
        // time check. Example: times 1000 and 1400 with threshold 500 give 400, which passes.
        long timeDiff = right.time() - left.time();
        return timeDiff < timeThreshold && distance < distanceThreshold;
    }

    public LocationDistanceFilter(long timeThreshold, double distanceThreshold) {
        this.timeThreshold = timeThreshold;
        this.distanceThreshold = distanceThreshold;
    }
}
