/*
 * Maps each lifecycle event from the scanner's event stream to the activity's current lifecycle
 * state, which QRScannerView then copies into its own registry.
 */
package vn.fenradex.android.ui.widget;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import io.reactivex.functions.Function;

public final class LifecycleMapper implements Function<f0.s.e_2.a, Lifecycle.State> {

    public final FragmentActivity activity;

    public LifecycleMapper(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Lifecycle.State apply(f0.s.e_2.a event) {
        // The event value is ignored; the state is read when the mapped item arrives, which is
        // after the stream's delay.
        return activity.getLifecycle().getCurrentState();
    }
}
