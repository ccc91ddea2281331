/*
 * A list adapter for saved favourite places. Each bound row shows an icon and a label chosen by
 * the place's alias. A click on the row emits that place through favoriteSelectedSubject by way of
 * PlaceClickListener. Rows are read from an ArrayList kept behind itemListLazy, and its size is
 * the item count. PlaceDiffCallback compares an old and a new list of places and treats equal
 * timestamps as the same entry.
 */
package app.map.home;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.resources.Drawable2;
import app.R;
import app.resources.ViewIds;
import e.a.a.d.requests.SavedPlace;
import app.dialog.queue.ItemViewHolder;
import k0.t.c.i;

public final class HomePlaceAdapter extends RecyclerView.g {
	/**
	 * Receives the SavedPlace of each clicked row; the constructor requires it to be non-null.
	 */
	public final i0.d.z.d<SavedPlace> favoriteSelectedSubject;
	public final k0.d itemListLazy;
	public static final k0.w.h[] delegatedProperties;

	static {
		k0.w.h[] properties = new k0.w.h[1];
		k0.t.c.q itemListProperty = new k0.t.c.q(k0.t.c.v.a(HomePlaceAdapter.class),
				"itemList", "getItemList()Ljava/util/ArrayList;");
		k0.t.c.v.a.a(itemListProperty);
		properties[0] = itemListProperty;
		delegatedProperties = properties;
	}

	@Override
	public int a() {
		// The item count is the current size of the list that getItemList() returns.
		return this.getItemList().size();
	}

	/**
	 * Binds one row. getAlias() must be non-null, because hashCode() is called on it before any
	 * check.
	 */
	@Override
	public void b(RecyclerView.d0 viewHolder, int position) {
		ItemViewHolder holder = (ItemViewHolder) viewHolder;
		if (holder == null) {
			i.a("holder");
			throw null;
		}
		View view = holder.a_4;
		i.a(view, "holder.itemView");
		Object item = getItemList().get(position);
		i.a(item, "itemList[position]");
		SavedPlace savedPlace = (SavedPlace) item;
		ImageView button = (ImageView) view.findViewById(ViewIds.homePlaceIcon);
		String alias = savedPlace.getAlias();
		int iconRes;
		// equals() follows the hashCode match, so another alias with the same hash still gets the
		// star icon. HOME_ALIAS gets ic_menu_vehicle, COMPANY_ALIAS gets the company icon, and any
		// other alias gets the star.
		switch (alias.hashCode()) {
			case 1102335950:
				if (alias.equals("COMPANY_ALIAS")) {
					iconRes = Drawable2.ic_company_favorite_place;
				} else {
					iconRes = Drawable2.ic_star_fill;
				}
				break;
			case -1671263536:
				if (alias.equals("HOME_ALIAS")) {
					iconRes = Drawable2.ic_menu_vehicle;
				} else {
					iconRes = Drawable2.ic_star_fill;
				}
				break;
			default:
				iconRes = Drawable2.ic_star_fill;
				break;
		}
		button.setImageResource(iconRes);
		TextView text = (TextView) view.findViewById(ViewIds.homePlaceName);
		i.a(text, "view.homePlaceName");
		String nameAlias = savedPlace.getAlias();
		Resources resources;
		String name;
		// Only the two known aliases are replaced by localized strings; any other alias is shown
		// as its raw text, so an alias "Gym" displays as Gym.
		switch (nameAlias.hashCode()) {
			case 1102335950:
				if (nameAlias.equals("COMPANY_ALIAS")) {
					resources = view.getResources();
					name = resources.getString(R.string.place_detail_input_name_company);
				} else {
					name = savedPlace.getAlias();
				}
				break;
			case -1671263536:
				if (nameAlias.equals("HOME_ALIAS")) {
					resources = view.getResources();
					name = resources.getString(R.string.place_detail_input_name_home);
				} else {
					name = savedPlace.getAlias();
				}
				break;
			default:
				name = savedPlace.getAlias();
				break;
		}
		text.setText(name);
		// A new listener is set on every bind, so a recycled view emits the place of its latest
		// position.
		view.setOnClickListener(new PlaceClickListener(this, savedPlace));
	}

	/**
	 * Inflates the row layout with attachToRoot false, leaving attachment to the RecyclerView, and
	 * wraps the view in an ItemViewHolder.
	 */
	@Override
	public RecyclerView.d0 b(ViewGroup parent, int viewType) {
		if (parent == null) {
			i.a("parent");
			throw null;
		}
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.app_view_map_home_place_item, parent, false);
		i.a(view, "LayoutInflater.from(pare\u2026lace_item, parent, false)");
		return new ItemViewHolder(view);
	}

	/**
	 * Returns the list held by itemListLazy. The constructor builds that holder around
	 * ItemListFactory, whose invoke creates a new empty ArrayList.
	 */
	public final ArrayList<SavedPlace> getItemList() {
		k0.d lazy = this.itemListLazy;
		k0.w.h property = HomePlaceAdapter.delegatedProperties[0];
		return (ArrayList) lazy.getValue();
	}

	/**
	 * A diff callback over two place lists: b() gives the new list's size and c() gives the old
	 * one's.
	 */
	public static final class PlaceDiffCallback extends f0.w.d.j.b {
		public final List<SavedPlace> oldList;
		public final List<SavedPlace> newList;

		@Override
		public int b() {
			return this.newList.size();
		}

		@Override
		public int c() {
			return this.oldList.size();
		}

		/**
		 * Two positions count as the same item when their places' timestamps compare equal with
		 * ==.
		 */
		@Override
		public boolean b(int oldItemPosition, int newItemPosition) {
			return ((SavedPlace)this.oldList.get(oldItemPosition)).getTimestamp()
					== ((SavedPlace)this.newList.get(newItemPosition))
					.getTimestamp();
		}

		@Override
		public boolean a(int oldItemPosition, int newItemPosition) {
			return i.a((SavedPlace)this.oldList.get(oldItemPosition),
					(SavedPlace)this.newList.get(newItemPosition));
		}

		/**
		 * Both lists are required, and a null list ends in throw null before any field is set.
		 */
		public PlaceDiffCallback(List<SavedPlace> stringList1,
								  List<SavedPlace> stringList2) {
			if (stringList1 == null) {
				i.a("oldList");
				throw null;
			}
			if (stringList2 == null) {
				i.a("newList");
				throw null;
			}
			this.oldList = stringList1;
			this.newList = stringList2;
		}
	}

	/**
	 * The subject is checked before it is stored, and the item-list holder is created here, once
	 * per adapter.
	 */
	public HomePlaceAdapter(i0.d.z.d<SavedPlace> subject) {
		if (subject == null) {
			i.a("favoriteSelectedSubject");
			throw null;
		}
		this.favoriteSelectedSubject = subject;
		this.itemListLazy = i0.b.d.d.a(ItemListFactory.INSTANCE);
	}
}
