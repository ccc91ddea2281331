/*
 * Reads one resource value for the overlay view, chosen by kind, when its Lazy is first read.
 */
package vn.fenradex.android.ui.fragment.map;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.fenradex.android.R;

public final class ResourceValueProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public ResourceValueProvider(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the icon bottom margin and kind 1 the sprite size, both dimensions read
        // through an OverlayMapViewFinding owner. Kind 2 gives a colour through a Context owner,
        // and the owner must match its kind or the cast fails. The int cast truncates dimensions,
        // so 24.6 pixels becomes 24.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                return Integer.valueOf(ContextCompat.getColor((Context) this.owner, R.color.designIndigo_40_Percent));
            }
            return Integer.valueOf((int) ((OverlayMapViewFinding) this.owner).getResources().getDimension(R.dimen.driver_finding_size));
        }
        return Integer.valueOf((int) ((OverlayMapViewFinding) this.owner).getResources().getDimension(R.dimen.driver_finding_icon_margin_bottom));
    }
}
