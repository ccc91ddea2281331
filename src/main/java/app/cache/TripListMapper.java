/*
 * RxJava function that copies each BookedLocation row into a BookedLocationWrapper holding its
 * latitude, longitude and index, keeping list order; NearbyBonusMapper reads these wrappers.
 */
package app.cache;

import app.data.entity.BookedLocation;
import app.data.entity.BookedLocation.BookedLocationWrapper;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TripListMapper<T, R> implements Function {
    public static final TripListMapper INSTANCE = new TripListMapper<>();

    @Override
    public Object apply(Object o) {
        Iterable items = (List) o;
        Intrinsics.checkParameterIsNotNull(items, "it");
        // Presized to the input's size; collectionSizeOrDefault falls back to 10 only for
        // non-collections, which a List never is.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

        Iterator iterator = items.iterator();

        while (iterator.hasNext()) {
            BookedLocation item = (BookedLocation) iterator.next();
            destination.add(new BookedLocationWrapper(item.getLatitude(), item.getLongitude(), item.getIndex()));
        }

        return destination;
    }

}
