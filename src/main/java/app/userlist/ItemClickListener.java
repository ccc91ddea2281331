/*
 * Click handler for one user row. It copies the row's user, the adapter's list type and the list
 * owner's id into the shared UserDetailState, and derives the detail status from the list type. It
 * then pushes the ROOT/USERDETAIL route on the MAIN stack. All fields are written before the push,
 * so the detail screen opens with them already set.
 */
package app.userlist;

import android.net.Uri;
import android.view.View;

import app.trip.rx.MainNavigator;
import app.data.model2.UserInfo;
import app.userdetail.UserDetailState;
import app.userlist.UserListNavigation.ListType;

public final class ItemClickListener implements View.OnClickListener {
    public final UserListAdapter adapter;
    public final UserInfo item;

    public ItemClickListener(UserListAdapter adapter, UserInfo userInfo) {
        this.adapter = adapter;
        this.item = userInfo;
    }

    @Override
    public final void onClick(View view) {
        UserListAdapter adapter = this.adapter;
        UserDetailState userDetailNavigation = adapter.userDetailNavigation;
        UserInfo info = this.item;
        ListType type = adapter.listType;
        Number userId = adapter.userListNavigation.userId;
        userDetailNavigation.userInfo = info;
        userDetailNavigation.listType = type;
        UserDetailState.UserStatus relation;
        switch (type) {
            case FavoriteList:
                relation = UserDetailState.UserStatus.Favorite;
                break;
            case BlackList:
                relation = UserDetailState.UserStatus.BlackList;
                break;
            case VehicleDrivers:
                relation = UserDetailState.UserStatus.None;
                break;
            default:
                // Reached only for a ListType constant not handled above; the click then throws
                // and no detail screen is pushed.
                throw new k0.e_2();
        }
        userDetailNavigation.status = relation;
        if (userId != null) {
            userDetailNavigation.userId = userId.longValue();
        }
        // Detail screens opened from any user list start with adding a driver turned off.
        userDetailNavigation.addDriverEnabled = false;
        Uri.Builder uriBuilder = new Uri.Builder().appendPath("ROOT").appendPath("USERDETAIL");
        MainNavigator navigation = userDetailNavigation.navigation;
        Uri uri = uriBuilder.build();
        MainNavigator.pushRoute$default(navigation, "MAIN", uri, null, 4);
    }
}
