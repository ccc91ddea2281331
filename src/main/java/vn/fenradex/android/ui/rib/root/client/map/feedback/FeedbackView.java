/*
 * Shows a list of cancel reasons as rows in a linear-layout container, reusing rows across binds.
 * bindItems walks the larger of the list size and the row count: it fills rows that have a reason,
 * inflates rows the container lacks and hides the surplus. bindItem fills one row, and view
 * lookups go through the id cache in _$_findViewCache.
 */
package vn.fenradex.android.ui.rib.root.client.map.feedback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutResources;
import app.resources.ViewIds;
import app.data.model.CancelReason;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeedbackView extends ConstraintLayout {
    public HashMap _$_findViewCache;

    public FeedbackView(Context context) {
        this(context, null, 0, 6, null);
    }

    // Applies the default arguments whose bits are set in mask.
    public FeedbackView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public FeedbackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public FeedbackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Reuses existing rows, inflates missing ones and hides the rows left over.
    public final void bindItems(List<CancelReason> list) {
        // Runs under this view's monitor, so two binds on the same instance do not interleave
        // their row changes.
        synchronized (this) {
            int count = list.size();
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.feedbackItemContainer);
            int container = linearLayout.getChildCount();
            int size = Math.max(count, container);
            // For example, 3 reasons and 5 rows: rows 0 to 2 are shown and bound, and rows 3 and 4
            // are set GONE (8). With 5 reasons and 3 rows, rows 0 to 2 are reused and rows 3 and 4
            // are inflated. An empty list hides every row.
            for (int index = 0; index < size; index++) {
                if (index >= count) {
                    View childAt = ((LinearLayout) _$_findCachedViewById(ViewIds.feedbackItemContainer)).getChildAt(index);
                    childAt.setVisibility(8);
                } else {
                    if (index >= container) {
                        // Inflated with attachToRoot false, so the container's layout params apply
                        // without adding the row; the next line appends it, which lands at
                        // position index because all earlier rows already exist.
                        View view = LayoutInflater.from(getContext()).inflate(LayoutResources.app_view_feedback_trip_item, (LinearLayout) _$_findCachedViewById(ViewIds.feedbackItemContainer), false);
                        ((LinearLayout) _$_findCachedViewById(ViewIds.feedbackItemContainer)).addView(view);
                        bindItem(view, list.get(index), index, count);
                    } else {
                        View view2 = ((LinearLayout) _$_findCachedViewById(ViewIds.feedbackItemContainer)).getChildAt(index);
                        // Rows hidden by an earlier, shorter list are made VISIBLE (0) again.
                        view2.setVisibility(0);
                        bindItem(view2, list.get(index), index, count);
                    }
                }
            }
        }
    }

    // The bottom part is shown only for the last row.
    public final void bindItem(View view, CancelReason item, int index, int count) {
        TextView textView = (TextView) view.findViewById(ViewIds.feedbackItemValue);
        Context context = view.getContext();
        textView.setText(item.localizedValue(context));
        View topView = view.findViewById(ViewIds.feedbackItemTop);
        topView.setVisibility(0);
        View findViewById = view.findViewById(ViewIds.feedbackItemBottom);
        // With count 3, only the row at index 2 shows its bottom part, while the top part is set
        // VISIBLE on every row.
        findViewById.setVisibility(index + 1 != count ? 8 : 0);
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
