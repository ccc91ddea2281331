/*
 * RxJava function over a ValuePair of saved places and wrapped booked locations. It changes each
 * place's sequence in place, then returns a new list sorted by DescendingScoreComparator. Each
 * place is checked against every location, so the work grows with places times locations.
 */
package app.cache;

import android.location.Location;

import app.data.entity.BookedLocation.BookedLocationWrapper;
import e.a.a.d.requests.SavedPlace;
import app.trip.rx.ValuePair;

import io.reactivex.functions.Function;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Raises each place's sequence by the index of every booked location within 5 m of it,
 * then sorts the places by sequence, highest first.
 * data.first holds the places, data.second the booked locations.
 */
public final class NearbyBonusMapper<T, R> implements Function<T, R> {
    public static final NearbyBonusMapper INSTANCE = new NearbyBonusMapper<>();

    @Override
    public Object apply(Object o) {
        ValuePair data = (ValuePair) o;
        Intrinsics.checkParameterIsNotNull(data, "data");
        Iterable places = (Iterable) data.getFirst();
        Iterator placeIterator = places.iterator();

        // The loop ends only through the return below, once every place has been adjusted.
        while (true) {
            if (!placeIterator.hasNext()) {
                Iterable sortedPlaces = (Iterable) data.getFirst();
                // The same place objects, now changed, are sorted into a new list; the input list
                // keeps its order.
                return CollectionsKt.sortedWith(sortedPlaces, new DescendingScoreComparator());
            }

            SavedPlace place = (SavedPlace) placeIterator.next();
            // A fresh iterator for each place, so every place is checked against all locations.
            Iterator locationIterator = ((Iterable) data.getSecond()).iterator();

            while (locationIterator.hasNext()) {
                BookedLocationWrapper location = (BookedLocationWrapper) locationIterator.next();
                float[] results = new float[1];
                // distanceBetween writes the distance in meters into results[0].
                Location.distanceBetween(place.getLatitude(), place.getLongitude(), location.latitude, location.longitude, results);
                float distance = results[0];
                // Example: a place with sequence 2 that lies within 5 m of locations with index 3
                // and 4 ends at 9. A location 6 m away adds nothing.
                if (distance <= 5) {
                    place.setSequence(place.getSequence() + location.index);
                }
            }
        }
    }

}
