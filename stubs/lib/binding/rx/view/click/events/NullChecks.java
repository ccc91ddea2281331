// Stand-in for the R8-merged static helper lib.binding.rx.view.click.events.NullChecks: RxBinding's view.clicks(),
// handed on to the real RxView.clicks.
package lib.binding.rx.view.click.events;

import android.view.View;

import io.reactivex.Observable;

import kotlin.Unit;

public final class NullChecks {
    private NullChecks() {
    }

    /** view.clicks(): one Unit per click while subscribed. */
    public static Observable<Unit> clicks(View view) {
        return com.jakewharton.rxbinding3.view.RxView.clicks(view);
    }
}
