// Stand-in for androidx.asynclayoutinflater.view.AsyncLayoutInflater under its renamed name f0.d.a.a (a = inflate,
// e_2 = OnInflateFinishedListener with a = onInflateFinished).
package f0.d.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public class a extends AsyncLayoutInflater {
    public interface e_2 extends AsyncLayoutInflater.OnInflateFinishedListener {
        void a(View view, int resid, ViewGroup parent);

        @Override
        default void onInflateFinished(View view, int resid, ViewGroup parent) {
            a(view, resid, parent);
        }
    }

    public a(Context context) {
        super(context);
    }

    public void a(int resid, ViewGroup parent, e_2 callback) {
        inflate(resid, parent, callback);
    }
}
