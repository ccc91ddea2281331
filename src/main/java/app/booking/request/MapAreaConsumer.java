/*
 * On every emission, whatever its value, points the booking request background at the map area
 * view, both looked up in the held view each time.
 */
package app.booking.request;

import android.view.View;

import app.resources.ViewIds;

import vn.fenradex.android.ui.widget.DropCircleBgLayout;

public final class MapAreaConsumer<T> implements i0.d.v.e_2 {

    public final View view;

    public MapAreaConsumer(View view) {
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        DropCircleBgLayout bg = view.findViewById(ViewIds.bookingRequestBg);
        View v = view.findViewById(ViewIds.bookingRequestMapArea);
        k0.t.c.i.a(v, "view.bookingRequestMapArea");
        bg.setTargetView(v);
    }
}
