/*
 * Sets each emitted Float as the progress of the booking request background, looked up in the held
 * view on every call.
 */
package app.booking.request;

import android.view.View;

import app.resources.ViewIds;

import vn.fenradex.android.ui.widget.DropCircleBgLayout;

public final class BgProgressConsumer<T> implements i0.d.v.e_2 {

    public final View view;

    public BgProgressConsumer(View view) {
        this.view = view;
    }

    @Override
    public void accept(Object o) {
        // A value that is not a Float fails this cast with a ClassCastException.
        Float it = (Float) o;
        DropCircleBgLayout layout = view.findViewById(ViewIds.bookingRequestBg);
        k0.t.c.i.a(it, "it");
        layout.setProgress(it.floatValue());
    }
}
