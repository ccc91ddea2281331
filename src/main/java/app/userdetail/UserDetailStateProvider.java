/*
 * Makes a new UserDetailState around the current navigator on every get, so each call yields a
 * separate state starting with addDriverEnabled true.
 */
package app.userdetail;

import app.trip.rx.ScreenNavigator;

public final class UserDetailStateProvider implements h0.d.d {
    public final j0.a.a<ScreenNavigator> navigationProvider;

    @Override
    public Object get() {
        return new UserDetailState(navigationProvider.get());
    }

    public UserDetailStateProvider(j0.a.a<ScreenNavigator> navigationProvider) {
        this.navigationProvider = navigationProvider;
    }
}
