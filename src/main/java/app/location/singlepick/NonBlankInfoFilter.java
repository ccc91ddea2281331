/*
 * An Rx function that filters a list of GeocodingInfo down to usable places, keeping their order
 * in a new ArrayList. A null list ends in a throw.
 */
package app.location.singlepick;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.data.model2.GeocodingInfo;

import io.reactivex.functions.Function;

import k0.t.c.Intrinsics;

public final class NonBlankInfoFilter<T, R> implements Function<T, R> {
    public static final NonBlankInfoFilter INSTANCE = new NonBlankInfoFilter<>();

    // Keeps places that have a non-blank name or address and a position.
    @Override
    public final Object apply(Object obj) {
        Iterable iterable = (List) obj;
        if (iterable == null) {
            Intrinsics.a("it");
            throw null;
        }
        Collection collection = new ArrayList<>();
        for (Object element : iterable) {
            GeocodingInfo geocodingInfo = (GeocodingInfo) element;
            String name = geocodingInfo.getName();
            boolean keep = false;
            // A place passes when its name, or failing that its address, is non-empty after
            // k0.y.f.c, and getLatLng() is non-null. Example: a null name with address "12 Main
            // St" and a LatLng set is kept, while name "Cafe" with no LatLng is dropped.
            check: {
                CharSequence trimmedName;
                // The address is read only when the name fails this test; a usable name skips
                // straight to the position check.
                if (name == null || (trimmedName = k0.y.f.c(name).toString()) == null || trimmedName.length() <= 0) {
                    String address = geocodingInfo.getAddress();
                    if (address == null) {
                        break check;
                    }
                    CharSequence trimmedAddress = k0.y.f.c(address).toString();
                    if (trimmedAddress == null || trimmedAddress.length() <= 0) {
                        break check;
                    }
                }
                if (geocodingInfo.getLatLng() != null) {
                    keep = true;
                }
            }
            if (keep) {
                collection.add(element);
            }
        }
        return collection;
    }
}
