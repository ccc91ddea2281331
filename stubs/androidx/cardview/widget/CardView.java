// Stand-in for androidx.cardview (not served here): CardView, a FrameLayout on a rounded, raised background
// (cardBackgroundColor, cardCornerRadius, cardElevation, contentPadding attributes).
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import androidx.core.content.res.AttrValues;

public class CardView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private float radius;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = AttrValues.dimension(context, attrs, "cardCornerRadius", 0);
        background.setCornerRadius(radius);
        // Defaults to white, while the library picks a light or dark card colour from the theme
        // background.
        background.setColor(AttrValues.color(context, attrs, "cardBackgroundColor", Color.WHITE));
        setBackground(background);
        setElevation(AttrValues.dimension(context, attrs, "cardElevation", getElevation()));
        int all = (int) AttrValues.dimension(context, attrs, "contentPadding", 0);
        setPadding((int) AttrValues.dimension(context, attrs, "contentPaddingLeft", all),
                (int) AttrValues.dimension(context, attrs, "contentPaddingTop", all),
                (int) AttrValues.dimension(context, attrs, "contentPaddingRight", all),
                (int) AttrValues.dimension(context, attrs, "contentPaddingBottom", all));
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), CardView.this.radius);
            }
        });
        setClipToOutline(true);
    }

    public void setCardBackgroundColor(int color) {
        background.setColor(color);
        setBackground(background);
        invalidate();
    }

    public void setCardBackgroundColor(ColorStateList color) {
        background.setColor(color);
        setBackground(background);
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        background.setCornerRadius(radius);
        invalidateOutline();
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    public float getCardElevation() {
        return getElevation();
    }

    /**
     * Sets plain view padding; the library keeps content padding apart and ignores direct
     * setPadding calls on the card.
     */
    public void setContentPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    /**
     * Ignored here; the library adds extra padding to make room for the shadow when this is true.
     */
    public void setUseCompatPadding(boolean useCompatPadding) {
    }
}
