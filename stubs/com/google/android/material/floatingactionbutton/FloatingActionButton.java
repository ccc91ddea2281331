// Stand-in for Material components (not served here): FloatingActionButton, a round raised image button.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageButton;
import androidx.core.content.res.AttrValues;

/**
 * A plain oval image button, always measured 56dp across whatever fabSize or custom size is set.
 * show and hide switch visibility at once, without Material's scale animation.
 */
public class FloatingActionButton extends ImageButton {
    private final GradientDrawable circle = new GradientDrawable();

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(AttrValues.color(context, attrs, "backgroundTint", 0xFF448AFF));
        setBackground(circle);
        setElevation(AttrValues.dimension(context, attrs, "elevation", 6 * context.getResources().getDisplayMetrics().density));
        int src = AttrValues.resourceId(attrs, "srcCompat");
        if (src != 0) setImageResource(src);
        setScaleType(ScaleType.CENTER);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public void setBackgroundTintList(ColorStateList tint) {
        circle.setColor(tint);
        setBackground(circle);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
