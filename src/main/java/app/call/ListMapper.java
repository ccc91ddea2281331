/*
 * Converts a favourite-places response into a list of TrackedItem for refreshFavoritePlaces, which
 * saves the list locally. Entries keep the response order and are dropped when they cannot form an
 * item.
 */
package app.call;

import app.data.entity.TrackedItem;
import app.data.model2.BaseResponse;
import app.data.remote.favorite.FavoritePlaceResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;

import k0.t.c.Intrinsics;

public final class ListMapper<T, R> implements Function<T, R> {
	public static final ListMapper INSTANCE;

	@Override
	public Object apply(Object value) {
		BaseResponse response = (BaseResponse) value;
		Object data = response.getData();
		// A response without data throws after Intrinsics.a(), so the list is never built from
		// null.
		if (data == null) {
			Intrinsics.a();
			throw null;
		}
		Iterable places = (Iterable) data;
		Collection destination = new ArrayList<>();
		for (FavoritePlaceResponse place : (Iterable<FavoritePlaceResponse>) places) {
			String name = place.getName();
			String address = place.getAddress();
			String description = place.getDescription();
			Double lat = place.getLat();
			Double lng = place.getLng();
			Long id = place.getId();
			TrackedItem item;
			// Name, lat, lng and id must all be present, while address and description may be
			// null. Example: three places where one lacks lat give a list of two.
			if (name != null && lat != null && lng != null && id != null) {
				item = TrackedItem.companion.create(id, name, address, description, lat, lng);
			} else {
				item = null;
			}
			if (item != null) {
				destination.add(item);
			}
		}
		return destination;
	}

	static {
		INSTANCE = new ListMapper<>();
	}
}
