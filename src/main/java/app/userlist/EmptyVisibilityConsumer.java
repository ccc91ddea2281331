/*
 * Consumes Boolean values and sets the held view's empty-list layout to visible or gone, depending
 * on the value each emission carries.
 */
package app.userlist;

import android.view.View;
import android.widget.LinearLayout;

import app.resources.ViewIds;

public final class EmptyVisibilityConsumer<T> implements i0.d.v.e_2 {

    public final View view;

    public EmptyVisibilityConsumer(View view) {
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        Boolean empty = (Boolean) o;
        LinearLayout emptyLayout = (LinearLayout) this.view.findViewById(ViewIds.userListEmptyLayout);
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden layout takes no space in the screen.
        emptyLayout.setVisibility(k0.t.c.i.a(empty, Boolean.valueOf(true)) ? 0 : 8);
    }

}
