/*
 * Provider that creates a new UserListNavigation on each get. The new object is bound to the
 * navigator from its provider and starts at BlackList.
 */
package app.userlist;

import app.trip.rx.MainNavigator;

public final class UserListNavigationProvider implements h0.d.d {
    public final j0.a.a<MainNavigator> navigationProvider;

    public UserListNavigationProvider(j0.a.a<MainNavigator> navigationProvider) {
        this.navigationProvider = navigationProvider;
    }

    @Override
    public Object get() {
        return new UserListNavigation(this.navigationProvider.get());
    }
}
