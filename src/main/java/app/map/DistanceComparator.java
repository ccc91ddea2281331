/*
 * Sorts SavedPlace items in ascending order of straight-line distance from each place to the point
 * whose latitude and longitude are taken from the camera state's zoomLevel and bearing fields.
 * Each comparison computes both distances with Location.distanceBetween, which writes meters into
 * slot 0 of a one-element array.
 */
package app.map;

import android.location.Location;

import app.call.WorkManager;
import e.a.a.d.requests.SavedPlace;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders saved places by their distance to the camera position. */
public final class DistanceComparator<T> implements Comparator<T> {
    private final WorkManager.CameraState center;

    public DistanceComparator(WorkManager.CameraState center) {
        this.center = center;
    }

    @Override
    public int compare(T o1, T o2) {
        SavedPlace first = (SavedPlace) o1;
        float[] firstResult = new float[1];
        Location.distanceBetween(first.getLatitude(), first.getLongitude(), this.center.zoomLevel, this.center.bearing, firstResult);
        Float distance1 = firstResult[0];
        SavedPlace second = (SavedPlace) o2;
        float[] secondResult = new float[1];
        Location.distanceBetween(second.getLatitude(), second.getLongitude(), this.center.zoomLevel, this.center.bearing, secondResult);
        Float distance2 = secondResult[0];
        // The order is ascending: a place 40 m away sorts before one 300 m away, so element 0 of a
        // sorted list is the nearest.
        return ComparisonsKt.compareValues(distance1, distance2);
    }
}
