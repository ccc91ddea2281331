/*
 * Maps ScalableImageView.ScaleState ordinals to switch case numbers, filled once when the class
 * loads.
 */
package app.view;

import vn.fenradex.android.ui.widget.ScalableImageView;

/** Ordinal-to-case table used by switches over {@link ScalableImageView.ScaleLimit}. */
public final class ScalableImageViewSwitchMap {
    /**
     * Indexed by ScaleState ordinal; Min gets 1, Max gets 2, and any other constant stays 0.
     */
    public static final int[] $SwitchMap$vn$fenradex$android$ui$widget$ScalableImageView$ScaleLimit = new int[ScalableImageView.ScaleState.values().length];

    static {
        $SwitchMap$vn$fenradex$android$ui$widget$ScalableImageView$ScaleLimit[ScalableImageView.ScaleState.Min.ordinal()] = 1;
        $SwitchMap$vn$fenradex$android$ui$widget$ScalableImageView$ScaleLimit[ScalableImageView.ScaleState.Max.ordinal()] = 2;
    }
}
