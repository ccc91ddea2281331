/*
 * A zero-argument function whose invoke returns a new empty ArrayList on each call;
 * HomePlaceAdapter builds its item-list holder around the shared INSTANCE.
 */
package app.map.home;

import java.util.ArrayList;

public final class ItemListFactory extends k0.t.c.j implements k0.t.b.a {
	public static final ItemListFactory INSTANCE = new ItemListFactory();
	@Override
	public Object invoke() {
		return new ArrayList<>();
	}
	public ItemListFactory() {
		super(0);
	}
}
