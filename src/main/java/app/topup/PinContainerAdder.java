/*
 * Rx consumer that adds each emitted view to the topUpPinContainer FrameLayout under the held
 * view. TopUpRouter.closePin empties that same container with removeAllViews.
 */
package app.topup;

import android.view.View;
import android.widget.FrameLayout;

import app.driver.client.R;

import io.reactivex.functions.Consumer;

public final class PinContainerAdder<T> implements Consumer {
    public final View view;

    public PinContainerAdder(View view) {
        this.view = view;
    }

    @Override
    public void accept(Object obj) {
        View pinView = (View) obj;
        ((FrameLayout) this.view.findViewById(R.id.topUpPinContainer)).addView(pinView);
    }
}
