/*
 * Adds spacing around RecyclerView rows: every row gets left and right insets equal to spacing,
 * and each row after the first also gets that gap on top. With spacing 8, row 0 gets left 8, top
 * 0, right 8 and row 3 gets left 8, top 8, right 8; bottom stays 0.
 */
package app.location.search;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no offsets from this decoration.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (position != 0) {
            outRect.top = spacing;
        }
        outRect.left = spacing;
        outRect.right = outRect.left;
    }

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }
}
