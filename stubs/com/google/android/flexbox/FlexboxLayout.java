// Stand-in for Flexbox (not served here): FlexboxLayout, which lays its children out in rows, wrapping to a new row when
// one is full (flexWrap="wrap"), each child as wide as its flexBasisPercent of the row when it has one.
package com.google.android.flexbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.res.AttrValues;

/**
 * Lays out only left-to-right rows: flexDirection, alignItems, alignContent, order, flexGrow and
 * flexShrink are never read, unlike the library.
 */
public class FlexboxLayout extends ViewGroup {
    public static final int JUSTIFY_FLEX_START = 0, JUSTIFY_FLEX_END = 1, JUSTIFY_CENTER = 2, JUSTIFY_SPACE_BETWEEN = 3, JUSTIFY_SPACE_AROUND = 4;

    private boolean wrap;
    private int justifyContent = JUSTIFY_FLEX_START;

    public FlexboxLayout(Context context) {
        this(context, null);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String w = AttrValues.string(context, attrs, "flexWrap");
        // wrap_reverse counts as plain wrap here; the library stacks the rows in reverse order.
        wrap = w != null && !w.equals("0") && !w.equals("nowrap");
        String j = AttrValues.string(context, attrs, "justifyContent");
        if (j != null) {
            switch (j) {
                case "1": case "flex_end": justifyContent = JUSTIFY_FLEX_END; break;
                case "2": case "center": justifyContent = JUSTIFY_CENTER; break;
                case "3": case "space_between": justifyContent = JUSTIFY_SPACE_BETWEEN; break;
                case "4": case "space_around": justifyContent = JUSTIFY_SPACE_AROUND; break;
                // Unknown values, space_evenly among them, fall back to flex start; the library
                // supports space_evenly.
                default: justifyContent = JUSTIFY_FLEX_START; break;
            }
        }
    }

    public void setFlexWrap(int flexWrap) {
        wrap = flexWrap != 0;
        requestLayout();
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
        requestLayout();
    }

    private int[] rowOf;
    private int[] rowHeights;
    private int[] rowWidths;

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int available = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        rowOf = new int[count];
        rowHeights = new int[count + 1];
        rowWidths = new int[count + 1];
        int row = 0, x = 0, maxWidth = 0;
        for (int n = 0; n < count; n++) {
            View child = getChildAt(n);
            if (child.getVisibility() == GONE) {
                rowOf[n] = row;
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int ws;
            // Applies the percent under AT_MOST too; the library uses it only when the main-axis
            // size is EXACTLY.
            if (lp.flexBasisPercent >= 0 && available != Integer.MAX_VALUE) {
                ws = MeasureSpec.makeMeasureSpec(Math.max(0, (int) (available * lp.flexBasisPercent) - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY);
            } else {
                ws = getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            }
            int hs = getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
            child.measure(ws, hs);
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Without wrap, children stay in row 0 and may overflow; the library's default
            // flexShrink of 1 would shrink them to fit.
            if (wrap && x > 0 && x + w > available) {
                row++;
                x = 0;
            }
            rowOf[n] = row;
            x += w;
            rowWidths[row] = x;
            rowHeights[row] = Math.max(rowHeights[row], h);
            maxWidth = Math.max(maxWidth, x);
        }
        int height = 0;
        for (int r = 0; r <= row; r++) height += rowHeights[r];
        setMeasuredDimension(resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int y = getPaddingTop();
        int currentRow = -1;
        float x = 0, gap = 0;
        int count = getChildCount();
        for (int n = 0; n < count; n++) {
            View child = getChildAt(n);
            if (child.getVisibility() == GONE) continue;
            if (rowOf[n] != currentRow) {
                if (currentRow >= 0) y += rowHeights[currentRow];
                currentRow = rowOf[n];
                int inRow = 0;
                for (int k = n; k < count; k++) if (rowOf[k] == currentRow && getChildAt(k).getVisibility() != GONE) inRow++;
                int free = Math.max(0, available - rowWidths[currentRow]);
                x = getPaddingLeft();
                gap = 0;
                switch (justifyContent) {
                    case JUSTIFY_FLEX_END: x += free; break;
                    case JUSTIFY_CENTER: x += free / 2f; break;
                    case JUSTIFY_SPACE_BETWEEN: gap = inRow > 1 ? free / (float) (inRow - 1) : 0; break;
                    case JUSTIFY_SPACE_AROUND: gap = inRow > 0 ? free / (float) inRow : 0; x += gap / 2; break;
                    default: break;
                }
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = (int) x + lp.leftMargin;
            // Children sit at their row's top at their measured height; the library's default
            // alignItems stretch grows them to the row height.
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + gap;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        private float flexBasisPercent = -1f;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            flexBasisPercent = AttrValues.fraction(attrs, "layout_flexBasisPercent", -1f);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) flexBasisPercent = ((LayoutParams) source).flexBasisPercent;
        }

        public float getFlexBasisPercent() {
            return flexBasisPercent;
        }

        public void setFlexBasisPercent(float flexBasisPercent) {
            this.flexBasisPercent = flexBasisPercent;
        }
    }
}
