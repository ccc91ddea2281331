/*
 * Shows a list of geocoding results in a RecyclerView and reports taps through an Rx subject.
 * setItems replaces the backing list and redraws every row. onCreateViewHolder inflates one row
 * layout per holder, and onBindViewHolder fills each row's title and second line from the trimmed
 * name and address. It also attaches a listener that pushes that row's GeocodingInfo into
 * clickSubject. The lazily built list is the one state that setItems, getItemCount and
 * onBindViewHolder share.
 */
package app.location.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.data.model2.GeocodingInfo;
import app.dialog.queue.ItemViewHolder;

import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class GeocodingAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * Receives the GeocodingInfo of each tapped row; within this adapter it is only fed through
     * ItemClickListener and never completed.
     */
    public final Subject<GeocodingInfo> clickSubject;
    /**
     * Built on first access by ListInitializer, so an adapter that never gets items or is never
     * asked for its count does not allocate a list.
     */
    public final Lazy<ArrayList<GeocodingInfo>> geocodingInfoList;

    public GeocodingAdapter(Subject<GeocodingInfo> clickSubject) {
        super();
        this.clickSubject = clickSubject;
        geocodingInfoList = LazyKt.lazy(ListInitializer.INSTANCE);
    }

    /**
     * A null list leaves the adapter empty. Clearing first means rows from an earlier result set
     * never mix with the new ones, and notifyDataSetChanged rebinds every visible row.
     */
    public final void setItems(List<? extends GeocodingInfo> list) {
        getGeocodingInfoList().clear();
        if (list != null) {
            getGeocodingInfoList().addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        GeocodingInfo info = getGeocodingInfoList().get(position);
        String rawAddress = info.getAddress();
        // Trimming makes a whitespace-only name count as empty below. For example, name "  " with
        // address "1 Main St" shows the address as the title and hides the second line, while name
        // " Cafe " gives title "Cafe" and second line "1 Main St".
        String address = rawAddress != null ? StringsKt.trim(rawAddress).toString() : null;
        String rawName = info.getName();
        String name = rawName != null ? StringsKt.trim(rawName).toString() : null;
        // The name is the title when present; the address then moves to the second line.
        String firstText = name == null || name.isEmpty() ? address : name;
        String lastText = name == null || name.isEmpty() ? null : address;
        // GONE rather than INVISIBLE, so a one-line row collapses. The VISIBLE branch is needed
        // because a recycled holder may arrive with the content hidden.
        if (lastText == null || lastText.isEmpty()) {
            TextView content = (TextView) holder.itemView.findViewById(R.id.pickSearchContent);
            content.setVisibility(View.GONE);
        } else {
            TextView content = (TextView) holder.itemView.findViewById(R.id.pickSearchContent);
            content.setText(lastText);
            content.setVisibility(View.VISIBLE);
        }
        TextView title = (TextView) holder.itemView.findViewById(R.id.pickSearchTitle);
        title.setText(firstText);
        // A fresh listener on each bind keeps the click tied to the item this recycled view now
        // shows.
        holder.itemView.setOnClickListener(new ItemClickListener(info, clickSubject));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_view_pick_location_search, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return getGeocodingInfoList().size();
    }

    public final ArrayList<GeocodingInfo> getGeocodingInfoList() {
        return geocodingInfoList.getValue();
    }

    public static final class ItemClickListener implements View.OnClickListener {
        public final GeocodingInfo info;
        public final Subject<GeocodingInfo> subject;

        public ItemClickListener(GeocodingInfo info, Subject<GeocodingInfo> subject) {
            this.info = info;
            this.subject = subject;
        }

        @Override
        public void onClick(View v) {
            subject.onNext(info);
        }
    }
}
