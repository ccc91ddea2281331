/*
 * Filters a list of GeocodingInfo into a new list in the original order. A place is kept only when
 * it has a usable name or address and a LatLng. An empty input yields an empty list.
 */
package app.map.home;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.data.model2.GeocodingInfo;
import k0.t.c.i;

public final class ValidPlaceFilter<T, R> implements i0.d.v.k<T, R> {
	public static final ValidPlaceFilter INSTANCE
			= new ValidPlaceFilter<>();
	@Override
	public final Object apply(Object o) {
		Iterable it = (List) o;
		if (it == null) {
			i.a("it");
			throw null;
		}
		Collection destination = new ArrayList<>();
		for (Object place : it) {
			GeocodingInfo info = (GeocodingInfo) place;
			String addr = info.getName();
			boolean b = false;
			check: {
				CharSequence text;
				// a place needs a non-blank name or address, and a location
				if (addr == null || (text = k0.y.f.c(addr).toString()) == null || text.length() <= 0) {
					String address = info.getAddress();
					if (address == null) {
						break check;
					}
					CharSequence addressText = k0.y.f.c(address).toString();
					if (addressText == null || addressText.length() <= 0) {
						break check;
					}
				}
				// Reached only when the name or the address passed; break check skips this test
				// and leaves b false.
				if (info.getLatLng() != null) {
					b = true;
				}
			}
			if (b) {
				destination.add(place);
			}
		}

		return destination;
	}
}
