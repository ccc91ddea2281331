// Stand-in for androidx.constraintlayout (not served here): ConstraintLayout, which places each child by the constraints of
// its LayoutParams (edges tied to the parent or to siblings, margins, bias, 0dp "match constraint", dimension ratio,
// guidelines). A plain one-pass solver, not the real Cassowary engine; chains are laid out as plain constraints.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {
    private final SparseArray<View> byId = new SparseArray<>();

    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // ----- solving -----

    /** Per child: resolved size and start position on one axis (NaN-free: -1 means not yet known). */
    private int[] pos, size;
    private boolean[] done;
    private boolean lenient;

    private int indexOf(int id) {
        if (id == LayoutParams.UNSET || id == LayoutParams.PARENT_ID) return -1;
        View v = byId.get(id);
        return v == null ? -2 : indexOfChild(v);
    }

    private void collectIds() {
        byId.clear();
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            if (child.getId() != View.NO_ID) byId.put(child.getId(), child);
        }
    }

    /** Resolves one axis for every child. horizontal selects left/right constraints, else top/bottom. */
    private void solve(boolean horizontal, int parentSize, int otherSpecSize) {
        int count = getChildCount();
        pos = new int[count];
        size = new int[count];
        done = new boolean[count];
        int padStart = horizontal ? getPaddingLeft() : getPaddingTop();
        int padEnd = horizontal ? getPaddingRight() : getPaddingBottom();
        lenient = false;
        for (int pass = 0; pass <= 2 * count + 1; pass++) {
            boolean progress = false;
            for (int n = 0; n < count; n++) {
                if (done[n]) continue;
                View child = getChildAt(n);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (child instanceof Guideline || lp.isGuideline()) {
                    boolean vertLine = lp.orientation == LayoutParams.VERTICAL;
                    if (vertLine == horizontal) {
                        int p;
                        if (lp.guideBegin >= 0) p = lp.guideBegin;
                        else if (lp.guideEnd >= 0) p = parentSize - lp.guideEnd;
                        else p = (int) (parentSize * Math.max(0f, lp.guidePercent));
                        pos[n] = p;
                    } else {
                        pos[n] = 0;
                    }
                    size[n] = 0;
                    done[n] = true;
                    progress = true;
                    continue;
                }
                // Start and end ties are read as left and right whatever the layout direction,
                // whereas the library mirrors them for right-to-left layouts.
                int startTarget = horizontal ? first(lp.leftToLeft, lp.startToStart) : lp.topToTop;
                int startTargetFar = horizontal ? first(lp.leftToRight, lp.startToEnd) : lp.topToBottom;
                int endTarget = horizontal ? first(lp.rightToRight, lp.endToEnd) : lp.bottomToBottom;
                int endTargetNear = horizontal ? first(lp.rightToLeft, lp.endToStart) : lp.bottomToTop;
                Integer start = anchor(startTarget, false, startTargetFar, true, padStart, parentSize - padEnd);
                Integer end = anchor(endTarget, true, endTargetNear, false, padStart, parentSize - padEnd);
                if (start == null || end == null) continue; // a target is not resolved yet
                boolean hasStart = start != Integer.MIN_VALUE;
                boolean hasEnd = end != Integer.MIN_VALUE;
                int marginStart = horizontal ? lp.leftMargin : lp.topMargin;
                int marginEnd = horizontal ? lp.rightMargin : lp.bottomMargin;
                if (hasStart && targetGone(horizontal ? first(startTarget, startTargetFar) : first(startTarget, startTargetFar))) {
                    marginStart = horizontal ? (lp.goneLeftMargin >= 0 ? lp.goneLeftMargin : marginStart) : (lp.goneTopMargin >= 0 ? lp.goneTopMargin : marginStart);
                }
                if (hasEnd && targetGone(first(endTarget, endTargetNear))) {
                    marginEnd = horizontal ? (lp.goneRightMargin >= 0 ? lp.goneRightMargin : marginEnd) : (lp.goneBottomMargin >= 0 ? lp.goneBottomMargin : marginEnd);
                }
                int dim = horizontal ? lp.width : lp.height;
                int s;
                if (child.getVisibility() == GONE) {
                    s = 0;
                    marginStart = 0;
                    marginEnd = 0;
                } else if (dim == LayoutParams.MATCH_CONSTRAINT && hasStart && hasEnd) {
                    s = Math.max(0, end - start - marginStart - marginEnd);
                    if (horizontal && lp.matchConstraintPercentWidth > 0) s = (int) ((parentSize - padStart - padEnd) * lp.matchConstraintPercentWidth);
                } else if (dim == LayoutParams.MATCH_PARENT) {
                    s = Math.max(0, parentSize - padStart - padEnd - marginStart - marginEnd);
                } else {
                    s = horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
                }
                float bias = horizontal ? lp.horizontalBias : lp.verticalBias;
                int p;
                if (hasStart && hasEnd) {
                    p = start + marginStart + (int) ((end - start - marginStart - marginEnd - s) * bias);
                } else if (hasStart) {
                    p = start + marginStart;
                } else if (hasEnd) {
                    p = end - marginEnd - s;
                } else {
                    p = padStart + marginStart;
                }
                pos[n] = p;
                size[n] = s;
                done[n] = true;
                progress = true;
                if (lenient) {
                    lenient = false;
                    break;
                }
            }
            if (!progress) {
                // A cycle (such as a chain of views tied to each other): place the first waiting child with its
                // unresolved sibling ties left out, then go on.
                if (lenient) break;
                lenient = true;
            }
        }
        lenient = false;
        // Anything left (a cycle or a missing target) goes to the start edge.
        for (int n = 0; n < count; n++) {
            if (done[n]) continue;
            View child = getChildAt(n);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            pos[n] = padStart + (horizontal ? lp.leftMargin : lp.topMargin);
            size[n] = horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight();
            done[n] = true;
        }
    }

    private static int first(int a, int b) {
        return a != LayoutParams.UNSET ? a : b;
    }

    private boolean targetGone(int id) {
        View v = id > 0 ? byId.get(id) : null;
        return v != null && v.getVisibility() == GONE;
    }

    /**
     * The coordinate an edge is tied to: MIN_VALUE when not tied, null when the target is not resolved yet.
     * sameTarget ties to the same side of the target (farSame: that side is the far edge); otherTarget to the opposite side.
     */
    private Integer anchor(int sameTarget, boolean farSame, int otherTarget, boolean farOther, int parentStart, int parentEnd) {
        int target = sameTarget;
        boolean far = farSame;
        if (target == LayoutParams.UNSET) {
            target = otherTarget;
            far = farOther;
        }
        if (target == LayoutParams.UNSET) return Integer.MIN_VALUE;
        if (target == LayoutParams.PARENT_ID) return far ? parentEnd : parentStart;
        int index = indexOf(target);
        // Here the edge falls back to the parent, whereas the library drops a constraint whose
        // target view is not found.
        if (index < 0) {
            // A sibling that is not in this layout counts as the parent.
            return far ? parentEnd : parentStart;
        }
        if (!done[index]) return lenient ? Integer.MIN_VALUE : null;
        return far ? pos[index] + size[index] : pos[index];
    }

    private int childSpec(int dim, int parentSpec, int padding) {
        int specSize = Math.max(0, MeasureSpec.getSize(parentSpec) - padding);
        int mode = MeasureSpec.getMode(parentSpec);
        if (dim >= 0) return MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY);
        if (dim == LayoutParams.MATCH_PARENT && mode == MeasureSpec.EXACTLY) return MeasureSpec.makeMeasureSpec(specSize, MeasureSpec.EXACTLY);
        return mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(specSize, MeasureSpec.AT_MOST);
    }

    private static float ratio(String dimensionRatio) {
        if (dimensionRatio == null || dimensionRatio.isEmpty()) return 0;
        String r = dimensionRatio;
        int comma = r.indexOf(',');
        // The W or H prefix, which picks the ratio-driven side in the library, is dropped;
        // onMeasure sizes the height from the width when the height is 0dp, else the width from
        // the height when only the width is 0dp.
        if (comma >= 0) r = r.substring(comma + 1);
        try {
            int colon = r.indexOf(':');
            if (colon >= 0) {
                float w = Float.parseFloat(r.substring(0, colon).trim());
                float h = Float.parseFloat(r.substring(colon + 1).trim());
                return h == 0 ? 0 : w / h;
            }
            return Float.parseFloat(r.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private int[] hPos, hSize, vPos, vSize;

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        collectIds();
        int count = getChildCount();
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        // 1. children with their own size
        for (int n = 0; n < count; n++) {
            View child = getChildAt(n);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int ws = lp.width == LayoutParams.MATCH_CONSTRAINT ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : childSpec(lp.width, widthSpec, padH + lp.leftMargin + lp.rightMargin);
            int hs = lp.height == LayoutParams.MATCH_CONSTRAINT ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : childSpec(lp.height, heightSpec, padV + lp.topMargin + lp.bottomMargin);
            if (lp.width == LayoutParams.MATCH_CONSTRAINT && lp.height != LayoutParams.MATCH_CONSTRAINT) {
                ws = childSpec(LayoutParams.WRAP_CONTENT, widthSpec, padH + lp.leftMargin + lp.rightMargin);
            }
            child.measure(ws, hs);
        }
        // 2. widths and horizontal places
        int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthSpec) : -1;
        if (width < 0) width = wrapExtent(true, widthSpec);
        solve(true, width, 0);
        hPos = pos;
        hSize = size;
        // 3. measure again with the solved widths, then heights
        for (int n = 0; n < count; n++) {
            View child = getChildAt(n);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int ws = MeasureSpec.makeMeasureSpec(hSize[n], MeasureSpec.EXACTLY);
            int hs = lp.height == LayoutParams.MATCH_CONSTRAINT ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : childSpec(lp.height, heightSpec, padV + lp.topMargin + lp.bottomMargin);
            float r = ratio(lp.dimensionRatio);
            if (r > 0 && lp.height == LayoutParams.MATCH_CONSTRAINT) hs = MeasureSpec.makeMeasureSpec((int) (hSize[n] / r), MeasureSpec.EXACTLY);
            child.measure(ws, hs);
        }
        int height = MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightSpec) : -1;
        if (height < 0) height = wrapExtent(false, heightSpec);
        solve(false, height, width);
        vPos = pos;
        vSize = size;
        for (int n = 0; n < count; n++) {
            View child = getChildAt(n);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            float r = ratio(lp.dimensionRatio);
            if (r > 0 && lp.width == LayoutParams.MATCH_CONSTRAINT && lp.height != LayoutParams.MATCH_CONSTRAINT) {
                hSize[n] = (int) (vSize[n] * r);
            }
            if (child.getMeasuredWidth() != hSize[n] || child.getMeasuredHeight() != vSize[n]) {
                child.measure(MeasureSpec.makeMeasureSpec(hSize[n], MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(vSize[n], MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightSpec));
    }

    /** The size a wrap_content layout needs on one axis: the farthest child edge when laid out from the start. */
    private int wrapExtent(boolean horizontal, int spec) {
        int count = getChildCount();
        int pad = horizontal ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int[] need = new int[count];
        boolean[] known = new boolean[count];
        int max = 0;
        for (int pass = 0; pass <= count; pass++) {
            boolean progress = false;
            for (int n = 0; n < count; n++) {
                if (known[n]) continue;
                View child = getChildAt(n);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (child instanceof Guideline || lp.isGuideline()) {
                    known[n] = true;
                    progress = true;
                    continue;
                }
                int s = child.getVisibility() == GONE ? 0 : (horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight());
                int m1 = horizontal ? lp.leftMargin : lp.topMargin;
                int m2 = horizontal ? lp.rightMargin : lp.bottomMargin;
                // Only start ties to siblings are followed here; end ties, biases and 0dp sizes do
                // not count, whereas the library sizes wrap_content from its full solve.
                int startSame = horizontal ? first(lp.leftToLeft, lp.startToStart) : lp.topToTop;
                int startFar = horizontal ? first(lp.leftToRight, lp.startToEnd) : lp.topToBottom;
                int base = 0;
                int target = startSame != LayoutParams.UNSET ? startSame : startFar;
                if (target > 0 && indexOf(target) >= 0) {
                    int t = indexOf(target);
                    if (!known[t]) continue;
                    View tv = getChildAt(t);
                    int ts = tv.getVisibility() == GONE ? 0 : (horizontal ? tv.getMeasuredWidth() : tv.getMeasuredHeight());
                    base = startSame != LayoutParams.UNSET ? need[t] - ts : need[t];
                }
                need[n] = base + m1 + s;
                max = Math.max(max, need[n] + m2);
                known[n] = true;
                progress = true;
            }
            if (!progress) break;
        }
        int wanted = max + pad;
        if (MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST) wanted = Math.min(wanted, MeasureSpec.getSize(spec));
        return wanted;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (hPos == null || hPos.length != getChildCount()) {
            measure(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
        }
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            if (child.getVisibility() == GONE) continue;
            child.layout(hPos[n], vPos[n], hPos[n] + child.getMeasuredWidth(), vPos[n] + child.getMeasuredHeight());
        }
    }

    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        hPos = null;
    }

    @Override
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);
        hPos = null;
    }

    // ----- layout params -----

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
        public static final int MATCH_CONSTRAINT = 0;
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;
        public static final int HORIZONTAL = 0;
        public static final int VERTICAL = 1;

        public int leftToLeft = UNSET, leftToRight = UNSET, rightToLeft = UNSET, rightToRight = UNSET;
        public int topToTop = UNSET, topToBottom = UNSET, bottomToTop = UNSET, bottomToBottom = UNSET;
        public int startToStart = UNSET, startToEnd = UNSET, endToStart = UNSET, endToEnd = UNSET;
        /**
         * Read from XML but never used when placing; the library lines up the two views' text
         * baselines.
         */
        public int baselineToBaseline = UNSET;
        public int goneLeftMargin = UNSET, goneTopMargin = UNSET, goneRightMargin = UNSET, goneBottomMargin = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public String dimensionRatio;
        public int guideBegin = UNSET;
        public int guideEnd = UNSET;
        public float guidePercent = UNSET;
        public int orientation = UNSET;
        public float matchConstraintPercentWidth = 0;
        /** The bottom margin toward the bottom constraint, under its renamed name (kept by ConstraintSet). */
        public int k;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) source;
                leftMargin = m.leftMargin;
                topMargin = m.topMargin;
                rightMargin = m.rightMargin;
                bottomMargin = m.bottomMargin;
            }
            if (source instanceof LayoutParams) copyFrom((LayoutParams) source);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            if (attrs == null) return;
            for (int n = 0; n < attrs.getAttributeCount(); n++) {
                String name = attrs.getAttributeName(n);
                if (name == null) continue;
                int colon = name.indexOf(':');
                if (colon >= 0) name = name.substring(colon + 1);
                read(c, attrs, n, name);
            }
            k = bottomMargin;
        }

        private static int target(AttributeSet attrs, int n) {
            int ref = attrs.getAttributeResourceValue(n, 0);
            if (ref != 0) return ref;
            String v = attrs.getAttributeValue(n);
            if (v == null || "parent".equals(v) || "0".equals(v)) return PARENT_ID;
            try {
                return Integer.decode(v.startsWith("@") ? v.substring(1) : v);
            } catch (NumberFormatException e) {
                return PARENT_ID;
            }
        }

        private static int dimension(Context c, AttributeSet attrs, int n) {
            int ref = attrs.getAttributeResourceValue(n, 0);
            if (ref != 0) {
                try {
                    return c.getResources().getDimensionPixelSize(ref);
                } catch (RuntimeException e) {
                    return 0;
                }
            }
            String v = attrs.getAttributeValue(n);
            if (v == null) return 0;
            try {
                float dp = c.getResources().getDisplayMetrics().density;
                if (v.endsWith("dip")) return (int) (Float.parseFloat(v.substring(0, v.length() - 3)) * dp + 0.5f);
                if (v.endsWith("dp")) return (int) (Float.parseFloat(v.substring(0, v.length() - 2)) * dp + 0.5f);
                if (v.endsWith("px")) return (int) Float.parseFloat(v.substring(0, v.length() - 2));
                // A unit not handled above, such as sp, fails the parse and gives 0 here, where
                // the platform converts sp with the font scale.
                return (int) Float.parseFloat(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        private static float fraction(AttributeSet attrs, int n) {
            String v = attrs.getAttributeValue(n);
            try {
                return v == null ? 0 : Float.parseFloat(v);
            } catch (NumberFormatException e) {
                return attrs.getAttributeFloatValue(n, 0);
            }
        }

        private void read(Context c, AttributeSet attrs, int n, String name) {
            switch (name) {
                case "layout_constraintLeft_toLeftOf": leftToLeft = target(attrs, n); break;
                case "layout_constraintLeft_toRightOf": leftToRight = target(attrs, n); break;
                case "layout_constraintRight_toLeftOf": rightToLeft = target(attrs, n); break;
                case "layout_constraintRight_toRightOf": rightToRight = target(attrs, n); break;
                case "layout_constraintTop_toTopOf": topToTop = target(attrs, n); break;
                case "layout_constraintTop_toBottomOf": topToBottom = target(attrs, n); break;
                case "layout_constraintBottom_toTopOf": bottomToTop = target(attrs, n); break;
                case "layout_constraintBottom_toBottomOf": bottomToBottom = target(attrs, n); break;
                case "layout_constraintStart_toStartOf": startToStart = target(attrs, n); break;
                case "layout_constraintStart_toEndOf": startToEnd = target(attrs, n); break;
                case "layout_constraintEnd_toStartOf": endToStart = target(attrs, n); break;
                case "layout_constraintEnd_toEndOf": endToEnd = target(attrs, n); break;
                case "layout_constraintBaseline_toBaselineOf": baselineToBaseline = target(attrs, n); break;
                case "layout_constraintHorizontal_bias": horizontalBias = fraction(attrs, n); break;
                case "layout_constraintVertical_bias": verticalBias = fraction(attrs, n); break;
                case "layout_constraintDimensionRatio": dimensionRatio = attrs.getAttributeValue(n); break;
                case "layout_constraintGuide_begin": guideBegin = dimension(c, attrs, n); break;
                case "layout_constraintGuide_end": guideEnd = dimension(c, attrs, n); break;
                case "layout_constraintGuide_percent": guidePercent = fraction(attrs, n); break;
                // Only the width percent is read; layout_constraintHeight_percent falls to the
                // default case, while the library applies it to a 0dp height.
                case "layout_constraintWidth_percent": matchConstraintPercentWidth = fraction(attrs, n); break;
                case "layout_goneMarginLeft": case "layout_goneMarginStart": goneLeftMargin = dimension(c, attrs, n); break;
                case "layout_goneMarginRight": case "layout_goneMarginEnd": goneRightMargin = dimension(c, attrs, n); break;
                case "layout_goneMarginTop": goneTopMargin = dimension(c, attrs, n); break;
                case "layout_goneMarginBottom": goneBottomMargin = dimension(c, attrs, n); break;
                case "orientation": orientation = attrs.getAttributeIntValue(n, UNSET); break;
                // Start and end margins land on the left and right margins with no right-to-left
                // mirroring, unlike the library.
                case "layout_marginStart": leftMargin = dimension(c, attrs, n); break;
                case "layout_marginEnd": rightMargin = dimension(c, attrs, n); break;
                default: break;
            }
        }

        boolean isGuideline() {
            return guideBegin != UNSET || guideEnd != UNSET || guidePercent != UNSET;
        }

        void copyFrom(LayoutParams o) {
            leftToLeft = o.leftToLeft; leftToRight = o.leftToRight; rightToLeft = o.rightToLeft; rightToRight = o.rightToRight;
            topToTop = o.topToTop; topToBottom = o.topToBottom; bottomToTop = o.bottomToTop; bottomToBottom = o.bottomToBottom;
            startToStart = o.startToStart; startToEnd = o.startToEnd; endToStart = o.endToStart; endToEnd = o.endToEnd;
            baselineToBaseline = o.baselineToBaseline;
            goneLeftMargin = o.goneLeftMargin; goneTopMargin = o.goneTopMargin; goneRightMargin = o.goneRightMargin; goneBottomMargin = o.goneBottomMargin;
            horizontalBias = o.horizontalBias; verticalBias = o.verticalBias; dimensionRatio = o.dimensionRatio;
            guideBegin = o.guideBegin; guideEnd = o.guideEnd; guidePercent = o.guidePercent; orientation = o.orientation;
            matchConstraintPercentWidth = o.matchConstraintPercentWidth; k = o.k;
        }
    }
}
