/*
 * Shows or hides the notifications empty layout for each emitted Boolean, looking the layout up
 * again in the given view on every emission.
 */
package app.notification.detail;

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
        Boolean isVisible = (Boolean) o;
        LinearLayout linearLayout = (LinearLayout) this.view.findViewById(ViewIds.notificationsEmptyLayout);
        k0.t.c.i.a(linearLayout, "view.notificationsEmptyLayout");
        // 0 is View.VISIBLE and 8 is View.GONE, so the layout appears only for a true value.
        linearLayout.setVisibility(k0.t.c.i.a(isVisible, Boolean.valueOf(true)) ? 0 : 8);
    }
}
