/*
 * Maps UrlView.DataType ordinals to case numbers for switches, set once in the static initializer.
 */
package app.view;

import vn.fenradex.android.ui.widget.UrlView;

/** Ordinal-to-case table used by switches over {@link UrlView.ContentType}. */
public final class UrlViewTypeSwitchMap {
    /**
     * Image, Web and Youtube get 1, 2 and 3; slots of any other DataType stay 0.
     */
    public static final int[] $SwitchMap$vn$fenradex$android$ui$widget$UrlView$ContentType = new int[UrlView.DataType.values().length];

    static {
        $SwitchMap$vn$fenradex$android$ui$widget$UrlView$ContentType[UrlView.DataType.Image.ordinal()] = 1;
        $SwitchMap$vn$fenradex$android$ui$widget$UrlView$ContentType[UrlView.DataType.Web.ordinal()] = 2;
        $SwitchMap$vn$fenradex$android$ui$widget$UrlView$ContentType[UrlView.DataType.Youtube.ordinal()] = 3;
    }
}
