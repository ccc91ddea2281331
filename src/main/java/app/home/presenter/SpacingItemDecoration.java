/*
 * Adds spacing around home list rows chosen by view type. Banners get side and bottom spacing;
 * services, card and horizontal list rows get bottom spacing only; every other row gets none.
 */
package app.home.presenter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.items.HomeBannerItem;
import app.home.items.HomeCardItem;
import app.home.items.HomeServicesBinder;
import app.home.items.HorizontalListItem;
import k0.t.c.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null) {
            Intrinsics.a("outRect");
            throw null;
        }
        if (view == null) {
            Intrinsics.a("view");
            throw null;
        }
        if (parent == null) {
            Intrinsics.a("parent");
            throw null;
        }
        if (state == null) {
            Intrinsics.a("state");
            throw null;
        }
        int position = parent.getChildAdapterPosition(view);
        // A negative position, such as a view with no adapter position, leaves the offsets
        // unchanged. So does a missing adapter.
        if(position < 0) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if(adapter == null) {
            return;
        }
        int viewType = adapter.getItemViewType(position);
        // View types are compared with layout resource ids, so this works only while the adapter
        // uses each item's layout id as its view type. Example: spacing 16 gives a banner left 16,
        // right 16 and bottom 16.
        if(viewType == HomeBannerItem.companion.getLayoutRes()) {
            int horizontal = this.spacing;
            outRect.left = horizontal;
            outRect.right = horizontal;
        }
        else if(viewType != HomeServicesBinder.Companion.getLayoutId() && viewType != HomeCardItem.factory.getLayoutId() && viewType != HorizontalListItem.binder.getLayoutId()) {
            return;
        }
        outRect.bottom = this.spacing;
    }

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }
}
