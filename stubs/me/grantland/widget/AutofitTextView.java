// Stand-in for AutofitTextView (not served here): a TextView that shrinks its text size until the text fits on its lines.
package me.grantland.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;
import androidx.core.content.res.AttrValues;

/**
 * Shrinks from the last set size one pixel at a time until one unwrapped line fits the width,
 * floored at minTextSize (8sp default), while the library sizes through AutofitHelper and offers
 * setters this stub lacks.
 */
public class AutofitTextView extends TextView {
    private float maxTextSize;
    private float minTextSize;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        maxTextSize = getTextSize();
        minTextSize = AttrValues.dimension(context, attrs, "minTextSize",
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && available > 0 && getText() != null) {
            TextPaint paint = new TextPaint(getPaint());
            float size = maxTextSize;
            String text = getText().toString();
            paint.setTextSize(size);
            while (size > minTextSize && paint.measureText(text) > available) {
                size -= 1f;
                paint.setTextSize(size);
            }
            if (size != getTextSize()) super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        maxTextSize = getTextSize();
    }
}
