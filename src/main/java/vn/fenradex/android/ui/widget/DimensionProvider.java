/*
 * Lazy provider of LineView's dash geometry, read from resources in pixels: case 0 gives the dash
 * length, case 1 the nominal gap between dashes.
 */
package vn.fenradex.android.ui.widget;

import app.resources.Dimens;

import k0.t.b.a;
import k0.t.c.j;

public final class DimensionProvider extends j implements a {
    /**
     * Selects which dimension invoke reads; $view must be a LineView for either case.
     */
    public final int $case;
    public final Object $view;

    public DimensionProvider(int kind, Object view) {
        super(0);
        this.$case = kind;
        this.$view = view;
    }

    @Override
    public final Object invoke() {
        int kind = this.$case;
        if (kind == 0) {
            return ((LineView) this.$view).getResources().getDimension(Dimens.base_dashed_line_len);
        }
        if (kind == 1) {
            return ((LineView) this.$view).getResources().getDimension(Dimens.base_dashed_line_space);
        }
        // Any other case ends in a NullPointerException from throw null.
        throw null;
    }
}
