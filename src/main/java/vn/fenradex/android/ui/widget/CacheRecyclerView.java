/*
 * A RecyclerView that, when its context is a FragmentActivity, takes its recycled view pool from
 * the CacheFragment view model. The pool is looked up by the resource id given in its key
 * attribute. Views that declare the same key get whatever pool the map holds for that id. If the
 * context is not itself a FragmentActivity, the key is missing, or no pool exists for the key, the
 * view keeps its default pool.
 */
package vn.fenradex.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.Styles;
import app.cache.fragment.CacheFragment;

public final class CacheRecyclerView extends RecyclerView{

    public CacheRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FragmentManager fm;
        FragmentActivity activity = (FragmentActivity) ((context instanceof FragmentActivity) ? context : null);
        fm = activity != null ? activity.getSupportFragmentManager() : null;
        if (fm != null) {
            CacheFragment.ViewModel ViewModel = CacheFragment.Companion.getInstance(fm).viewModel.getValue();
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styles.CacheRecyclerView);
            // A missing key attribute reads as 0, which skips the lookup.
            int key = typedArray.getResourceId(Styles.CacheRecyclerView_key, 0);
            typedArray.recycle();
            if (key != 0) {
                RecyclerView.RecycledViewPool pool = ViewModel.pools.getValue().get(key);
                // If the map holds no pool for the key, the view keeps the pool that RecyclerView
                // created.
                if (pool != null) {
                    setRecycledViewPool(pool);
                }
            }
        }
    }    

    public CacheRecyclerView(Context context) {
        this(context, null /* attrs */);
    }

    public CacheRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0 /* defStyle */);
    }

}
