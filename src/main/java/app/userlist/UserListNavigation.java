/*
 * Mutable state for the user-list screen: list type, keyword, owner user id and car plate. The
 * adapter, presenters and click handlers read and write it. Each show method sets the list type
 * before pushing the user-list route on the MAIN stack, so the screen opens with the new type.
 */
package app.userlist;

import app.trip.rx.MainNavigator;
import app.root.routes.Routes;

public final class UserListNavigation {
    public ListType listType;
    public final MainNavigator navigation;
    public String keyword;
    public long userId;
    public String carPlate;
    public final ListType getListType() { return listType; }
    public final long getUserId() { return userId; }
    public final String getCarPlate() { return carPlate; }

    public enum ListType {
        BlackList,
        FavoriteList,
        VehicleDrivers
    }

    public UserListNavigation(MainNavigator mainNavigator) {
        this.navigation = mainNavigator;
        // Starts as BlackList until a show method changes it.
        this.listType = ListType.BlackList;
    }

    public final void showFavorites() {
        this.listType = ListType.FavoriteList;
        MainNavigator.pushRoute$default(this.navigation, "MAIN", Routes.instance.getUserList(), null, 4);
    }

    public final void showBlackList() {
        this.listType = ListType.BlackList;
        MainNavigator.pushRoute$default(this.navigation, "MAIN", Routes.instance.getUserList(), null, 4);
    }
}
