/*
 * Builds highlighted balance text from a pair through the presenter and stores it on the services
 * binder when it differs from what is there. It then adds the binder to the home adapter.
 */
package app.home.presenter;

import android.text.SpannableStringBuilder;

import app.home.items.HomeServicesBinder;
import app.trip.rx.ValuePair;
import i0.d.v.Function;
import kotlin.Unit;
import k0.t.c.Intrinsics;

public final class UpdateTextFunction<T, R> implements Function<T, R> {
    public final HomeNavigationPresenter screen;

    public UpdateTextFunction(HomeNavigationPresenter screen) {
        this.screen = screen;
    }

    @Override
    public Object apply(Object o) {
        ValuePair it = (ValuePair) o;
        if (it == null) {
            Intrinsics.a("it");
            throw null;
        }
        HomeServicesBinder servicesItem = HomeNavigationPresenter.access$getHomeServicesItem$p(this.screen);
        SpannableStringBuilder text = this.screen.buildHighlightedText(it);
        // Only a changed text triggers rescheduleSelfUpdate. The adapter call below runs in every
        // case.
        if(!Intrinsics.areEqual(text, servicesItem.balanceText)) {
            servicesItem.balanceText = text;
            servicesItem.rescheduleSelfUpdate();
        }
        this.screen.getHomeAdapter().addItem(HomeNavigationPresenter.access$getHomeServicesItem$p(this.screen));
        return Unit.INSTANCE;
    }
}
