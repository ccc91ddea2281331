/*
 * A TextView that, after each layout, lines itself up vertically with the sibling whose id is
 * findDriverSPDistance. It does this by setting translationY to the gap between that sibling's top
 * and its own laid-out top. If the parent is not a ViewGroup, or no sibling matches, the
 * translation stays as it is.
 */
package vn.fenradex.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import app.resources.ViewIds;

public final class AutoTranslateYTextView extends TextView {
    public AutoTranslateYTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoTranslateYTextView(Context context) {
        this(context, null /* attrs */);
    }

    public AutoTranslateYTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ViewParent parent = getParent();
        ViewGroup viewGroup = (ViewGroup) ((parent instanceof ViewGroup) ? parent : null);
        if (viewGroup != null) {
            int childCount = viewGroup.getChildCount();
            View view;
            int i = 0;
            while(i < childCount){
                view = viewGroup.getChildAt(i);
                if(view.getId() == ViewIds.findDriverSPDistance) {
                    // Compares the visual top (layout top plus translation) with the sibling's
                    // top; for example, top 100 and a sibling at 140 give a translationY of 40.
                    if (top + getTranslationY() != view.getTop()) {
                        setTranslationY(view.getTop() - top);
                    }
                    // Only the first matching sibling is used.
                    break;
                } 
                i++;
            }
        }
    }
}
