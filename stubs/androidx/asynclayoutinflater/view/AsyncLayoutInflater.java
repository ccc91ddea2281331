// Stand-in for androidx.asynclayoutinflater (not served here): AsyncLayoutInflater, which inflates a layout later (here on
// the main thread's next turn, not on a worker thread) and hands the view to a listener.
package androidx.asynclayoutinflater.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AsyncLayoutInflater {
    public interface OnInflateFinishedListener {
        void onInflateFinished(View view, int resid, ViewGroup parent);
    }

    private final LayoutInflater inflater;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AsyncLayoutInflater(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void inflate(final int resid, final ViewGroup parent, final OnInflateFinishedListener callback) {
        if (callback == null) throw new NullPointerException("callback argument may not be null!");
        handler.post(() -> callback.onInflateFinished(inflater.inflate(resid, parent, false), resid, parent));
    }
}
