/*
 * A filter that passes a pair only when its first slot, a String, differs from the text of the
 * services binder's current balanceText.
 */
package app.home.presenter;

import android.text.SpannableStringBuilder;

import app.trip.rx.ValuePair;
import i0.d.v.Predicate;
import k0.t.c.Intrinsics;

public final class TextChangedPredicate<T> implements Predicate {
    public final HomeNavigationPresenter screen;

    public TextChangedPredicate(HomeNavigationPresenter screen) {
        this.screen = screen;
    }

    @Override
    public boolean test(Object o) {
        ValuePair it = (ValuePair) o;
        String currentText = null;
        if (it == null) {
            Intrinsics.a("it");
            throw null;
        }
        String text = (String) it.first;
        SpannableStringBuilder balanceText = HomeNavigationPresenter.access$getHomeServicesItem$p(this.screen).balanceText;
        // A null balanceText compares as null. In that case a null incoming text fails the filter,
        // while any non-null text passes.
        if(balanceText != null) {
            currentText = balanceText.toString();
        }
        return !Intrinsics.areEqual(text, currentText);
    }
}
