/*
 * Feeds a RecyclerView with onboarding pages, one inflated item layout per page. Each bind fills
 * an image, a title and a description from the page data. It also toggles the start button and
 * wires it to the shared click listener.
 */
package app.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.queue.ItemViewHolder;
import app.resources.LayoutResources;
import app.resources.ViewIds;

import java.util.List;

import vn.fenradex.android.ui.rib.root.client.board.OnBoardingView;

public final class OnBoardingAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * Held as the list given to the constructor, so the item count always follows its current
     * size.
     */
    public final List<Item> items;
    public final View.OnClickListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        // Every item must be an OnBoardingView.PageData; the Item interface alone declares
        // nothing, so another Item type fails this cast.
        OnBoardingView.PageData pageData = (OnBoardingView.PageData) items.get(i);
        View view = itemViewHolder.itemView;
        ((ImageView) view.findViewById(ViewIds.onBoardingItemImage)).setImageResource(pageData.iconRes);
        View view2 = itemViewHolder.itemView;
        TextView textView = (TextView) view2.findViewById(ViewIds.onBoardingItemTitle);
        textView.setText(pageData.title);
        View view3 = itemViewHolder.itemView;
        TextView textView2 = (TextView) view3.findViewById(ViewIds.onBoardingItemDescription);
        textView2.setText(pageData.description);
        View view4 = itemViewHolder.itemView;
        TextView textView3 = (TextView) view4.findViewById(ViewIds.onBoardingItemBtnStart);
        // The start button is only shown on the last page
        textView3.setVisibility(i + 1 == this.items.size() ? View.VISIBLE : View.GONE);
        View view5 = itemViewHolder.itemView;
        ((TextView) view5.findViewById(ViewIds.onBoardingItemBtnStart)).setOnClickListener(this.listener);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false leaves attaching to the RecyclerView.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(
                LayoutResources.app_view_on_boarding_item, viewGroup, false);

        return new ItemViewHolder(inflate);
    }

    /**
     * Marker type with no members, letting callers pass any list of page objects.
     */
    public interface Item {

    }

    /**
     * The unchecked cast only widens the element type, which is why onBindViewHolder casts each
     * element back.
     */
    public OnBoardingAdapter(List<? extends Item> list, View.OnClickListener onClickListener) {
        this.items = (List<Item>) list;
        this.listener = onClickListener;
    }
}
