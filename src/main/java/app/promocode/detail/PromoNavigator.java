package app.promocode.detail;

import app.trip.rx.ScreenNavigator;

/**
 * Holds the ScreenNavigator it is given and adds no behaviour of its own.
 */
public final class PromoNavigator {
    public final ScreenNavigator navigator;

    public PromoNavigator(ScreenNavigator screenNavigator) {
        this.navigator = screenNavigator;
    }

    /** The navigator under the name PromoCodeInteractor reads (navigation). */
    public final ScreenNavigator getNavigation() {
        return this.navigator;
    }
}
