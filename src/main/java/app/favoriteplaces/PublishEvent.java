/*
 * A no-argument function that pushes the subscription's value into the view's update subject,
 * taken from getUpdateDesiredSubject2, and then returns Unit.
 */
package app.favoriteplaces;

import kotlin.Unit;

import k0.t.b.Function0;

import k0.t.c.Lambda;

public final class PublishEvent extends Lambda implements Function0 {
    public final PlaceEventSubscription subscription;

    public PublishEvent(PlaceEventSubscription placeEventSubscription) {
        super(0);
        this.subscription = placeEventSubscription;
    }

    @Override
    public Object invoke() {
        // The view and the value are both read from the subscription when this runs, not when the
        // function is built.
        FavoritePlacesView.getUpdateDesiredSubject2(this.subscription.view).onNext(this.subscription.value);
        return Unit.INSTANCE;
    }
}
