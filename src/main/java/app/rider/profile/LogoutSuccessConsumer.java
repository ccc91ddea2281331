/*
 * When the logout stream emits, ignores the value and pushes the sign-in/up route onto the MAIN
 * stack of the interactor's navigation. LogoutHandler passes it as the first consumer, ahead of
 * the error consumer.
 */
package app.rider.profile;

import app.route.paths.RoutePaths;
import app.trip.rx.ScreenNavigator;

public final class LogoutSuccessConsumer<T> implements i0.d.v.e_2 {
    public final ProfileInteractor.LogoutHandler logoutHandler;

    @Override
    public void accept(Object unit) {
        ScreenNavigator.pushRouteInStack$default(this.logoutHandler.interactor.navigation, "MAIN", RoutePaths.getSignInUp(), null, -1, 4);
    }

    public LogoutSuccessConsumer(ProfileInteractor.LogoutHandler logoutHandler) {
        this.logoutHandler = logoutHandler;
    }
}
