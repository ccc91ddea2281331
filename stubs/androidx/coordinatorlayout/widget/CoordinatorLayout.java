// Stand-in for androidx.coordinatorlayout (not served here): CoordinatorLayout, a FrameLayout whose children may carry a
// Behavior (from the layout_behavior attribute) that places them, as BottomSheetBehavior does. Renamed inner names: c
// (Behavior) and f (LayoutParams, field a = its behavior).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.core.content.res.AttrValues;
import java.lang.reflect.Constructor;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout places every child first, then a Behavior may move it, and its return value
        // is ignored; CoordinatorLayout lays a child out itself only when its Behavior returns
        // false.
        super.onLayout(changed, left, top, right, bottom);
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof LayoutParams && ((LayoutParams) lp).a != null && child.getVisibility() != GONE) {
                ((LayoutParams) lp).a.onLayoutChild(this, child, getLayoutDirection());
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new f(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new f(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new f(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        /** Places the child; true when it did so. */
        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }
    }

    /** Behavior under its renamed name. */
    public abstract static class c<V extends View> extends Behavior<V> {
        public c() {
        }

        public c(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        /** The behavior (mBehavior). */
        public c a;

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
            if (source instanceof FrameLayout.LayoutParams) gravity = ((FrameLayout.LayoutParams) source).gravity;
            if (source instanceof LayoutParams) a = ((LayoutParams) source).a;
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            String name = AttrValues.string(context, attrs, "layout_behavior");
            if (name != null && !name.isEmpty()) a = parseBehavior(context, attrs, name);
        }

        public c getBehavior() {
            return a;
        }

        public void setBehavior(c behavior) {
            a = behavior;
        }

        private static c parseBehavior(Context context, AttributeSet attrs, String name) {
            // A name with no dot at all is used as it stands, while CoordinatorLayout prefixes it
            // with its own package.
            String full = name.startsWith(".") ? context.getPackageName() + name : name;
            try {
                Class<?> type = Class.forName(full, false, context.getClassLoader());
                Constructor<?> constructor = type.getConstructor(Context.class, AttributeSet.class);
                return (c) constructor.newInstance(context, attrs);
            } catch (Exception e) {
                throw new RuntimeException("Could not inflate Behavior subclass " + full, e);
            }
        }
    }

    /** LayoutParams under its renamed name. */
    public static class f extends LayoutParams {
        public f(int width, int height) {
            super(width, height);
        }

        public f(ViewGroup.LayoutParams source) {
            super(source);
        }

        public f(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
