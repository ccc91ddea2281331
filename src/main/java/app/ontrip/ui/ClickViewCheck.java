package app.ontrip.ui;

import android.view.View;

import io.reactivex.functions.Predicate;

/**
 * Lets actions through only while the on-trip view is shown and enabled; taps on a view that is
 * leaving or disabled are dropped.
 */
public final class ClickViewCheck implements Predicate<Object> {
    public final View view;

    public ClickViewCheck(View view) {
        this.view = view;
    }

    @Override
    public boolean test(Object action) {
        return view.isAttachedToWindow() && view.isEnabled();
    }
}
