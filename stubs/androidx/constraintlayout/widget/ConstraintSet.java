// Stand-in for androidx.constraintlayout (not served here): ConstraintSet, a copy of a ConstraintLayout's constraints that
// can be changed and applied back (c = clone, a = applyTo under their renamed names).
package androidx.constraintlayout.widget;

import android.util.SparseArray;
import android.view.View;

public class ConstraintSet {
    public static final int PARENT_ID = 0;
    public static final int UNSET = -1;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    public static final int BASELINE = 5;
    public static final int START = 6;
    public static final int END = 7;

    private final SparseArray<ConstraintLayout.LayoutParams> constraints = new SparseArray<>();

    public void clone(ConstraintLayout layout) {
        constraints.clear();
        for (int n = 0; n < layout.getChildCount(); n++) {
            View child = layout.getChildAt(n);
            int id = child.getId();
            if (id == View.NO_ID) throw new RuntimeException("All children of ConstraintLayout must have ids to use ConstraintSet");
            constraints.put(id, new ConstraintLayout.LayoutParams((ConstraintLayout.LayoutParams) child.getLayoutParams()));
        }
    }

    /** clone, under its renamed name. */
    public void c(ConstraintLayout layout) {
        clone(layout);
    }

    private ConstraintLayout.LayoutParams get(int id) {
        ConstraintLayout.LayoutParams lp = constraints.get(id);
        if (lp == null) {
            // As in ConstraintSet, a view that was not cloned starts with width and height 0 (match constraints).
            lp = new ConstraintLayout.LayoutParams(0, 0);
            constraints.put(id, lp);
        }
        return lp;
    }

    public void connect(int startId, int startSide, int endId, int endSide) {
        connect(startId, startSide, endId, endSide, Integer.MIN_VALUE);
    }

    public void connect(int startId, int startSide, int endId, int endSide, int margin) {
        ConstraintLayout.LayoutParams lp = get(startId);
        int u = UNSET;
        // Any endSide but RIGHT, BOTTOM or END counts as the near side, so LEFT tied to TOP
        // becomes leftToLeft; ConstraintSet throws IllegalArgumentException on such pairs.
        boolean far = endSide == RIGHT || endSide == BOTTOM || endSide == END;
        switch (startSide) {
            case LEFT:
                lp.leftToLeft = far ? u : endId;
                lp.leftToRight = far ? endId : u;
                if (margin != Integer.MIN_VALUE) lp.leftMargin = margin;
                break;
            case RIGHT:
                lp.rightToRight = far ? endId : u;
                lp.rightToLeft = far ? u : endId;
                if (margin != Integer.MIN_VALUE) lp.rightMargin = margin;
                break;
            case TOP:
                lp.topToTop = far ? u : endId;
                lp.topToBottom = far ? endId : u;
                if (margin != Integer.MIN_VALUE) lp.topMargin = margin;
                break;
            case BOTTOM:
                lp.bottomToBottom = far ? endId : u;
                lp.bottomToTop = far ? u : endId;
                if (margin != Integer.MIN_VALUE) {
                    lp.bottomMargin = margin;
                    lp.k = margin;
                }
                break;
            case START:
                lp.startToStart = far ? u : endId;
                lp.startToEnd = far ? endId : u;
                // START and END margins go into leftMargin and rightMargin here, while
                // ConstraintSet sets the start and end margins.
                if (margin != Integer.MIN_VALUE) lp.leftMargin = margin;
                break;
            case END:
                lp.endToEnd = far ? endId : u;
                lp.endToStart = far ? u : endId;
                if (margin != Integer.MIN_VALUE) lp.rightMargin = margin;
                break;
            case BASELINE:
                // endSide is ignored here and the top and bottom ties stay, while ConstraintSet
                // clears them.
                lp.baselineToBaseline = endId;
                break;
            default:
                throw new IllegalArgumentException("unknown side " + startSide);
        }
    }

    public void clear(int viewId) {
        constraints.remove(viewId);
    }

    public void applyTo(ConstraintLayout layout) {
        for (int n = 0; n < layout.getChildCount(); n++) {
            View child = layout.getChildAt(n);
            ConstraintLayout.LayoutParams set = constraints.get(child.getId());
            if (set == null) continue;
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) child.getLayoutParams();
            // Only ties, size and margins come across, while ConstraintSet.applyTo also applies
            // visibility, alpha and transforms.
            lp.copyFrom(set);
            // The set's size too, as ConstraintSet.applyTo does.
            lp.width = set.width;
            lp.height = set.height;
            lp.leftMargin = set.leftMargin;
            lp.topMargin = set.topMargin;
            lp.rightMargin = set.rightMargin;
            lp.bottomMargin = set.bottomMargin;
            child.setLayoutParams(lp);
        }
        layout.requestLayout();
    }

    /** applyTo, under its renamed name. */
    public void a(ConstraintLayout layout) {
        applyTo(layout);
    }
}
