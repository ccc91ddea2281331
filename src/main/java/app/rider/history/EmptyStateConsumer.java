/*
 * Shows the history list's empty layout when it receives TRUE and hides it otherwise; the
 * presenter subscribes one per attached view.
 */
package app.rider.history;

import android.view.View;
import android.widget.LinearLayout;

import app.resources.ViewIds;

public final class EmptyStateConsumer<T> implements i0.d.v.e_2 {
    public final View view;

    public EmptyStateConsumer(View view) {
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        Boolean isEmpty = (Boolean) o;
        LinearLayout emptyLayout = (LinearLayout) view.findViewById(ViewIds.historyListEmptyLayout);
        // A null value counts as false here, so the layout becomes GONE.
        emptyLayout.setVisibility(Boolean.TRUE.equals(isEmpty) ? View.VISIBLE : View.GONE);
    }
}
