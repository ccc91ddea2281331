/*
 * Supplies, on each invoke, the base_margin_to_edge dimension of the view's resources as an int,
 * dropping any fraction (16.5 becomes 16).
 */
package app.rider.history;

import android.view.View;

import app.resources.Dimens;

public final class EdgeMarginProvider extends k0.t.c.j implements k0.t.b.a {
    public final View view;

    public EdgeMarginProvider(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        return (int) view.getResources().getDimension(Dimens.base_margin_to_edge);
    }
}
