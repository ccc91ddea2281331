/*
 * Holds what the user detail screen shows and acts on. open fills it from a UserType and list
 * type, then pushes a ROOT/USERDETAIL route to the navigator under MAIN. The presenter later reads
 * the fields to bind the view and pick the submit request, and calls goBack when a request
 * succeeds.
 */
package app.userdetail;

import android.net.Uri;

import app.data.model2.UserInfo;
import app.data.model2.UserType;
import app.trip.rx.ScreenNavigator;
import app.userlist.UserListNavigation.ListType;

public final class UserDetailState {
    public UserInfo userInfo;
    public UserStatus status;
    public ListType listType;
    public long userId;
    public final ScreenNavigator navigation;
    public boolean addDriverEnabled;

    public UserDetailState(ScreenNavigator navigation) {
        this.navigation = navigation;
        // open also resets addDriverEnabled to true, so in this class only a direct field write
        // makes it false.
        addDriverEnabled = true;
    }

    public final void open(UserType info, ListType type, Long userId) {
        userInfo = info.getUser();
        listType = type;
        // VehicleDrivers lists ignore the type number and always get None; other list types
        // convert it through toStatus.
        status = type == ListType.VehicleDrivers ? UserStatus.None : toStatus(info.getType());
        addDriverEnabled = true;
        // A null userId keeps the previous value, which is 0 for a fresh state.
        if (userId != null) {
            this.userId = userId.longValue();
        }
        Uri.Builder builder = new Uri.Builder().appendPath("ROOT").appendPath("USERDETAIL");
        Uri uri = builder.build();
        ScreenNavigator.pushRoute$default(navigation, "MAIN", uri, null, 4);
    }

    /** 1 marks a favorite user, 0 a blacklisted one. */
    public final UserStatus toStatus(Number number) {
        Integer value;
        if (number != null) {
            value = number.intValue();
        } else {
            value = null;
        }
        // Null and every value other than 0 or 1 give None; intValue truncates, so 1.7 counts as 1
        // (Favorite) and -0.5 as 0.
        return value == null || value.intValue() != 1
                ? value == null || value.intValue() != 0 ? UserStatus.None : UserStatus.BlackList
                : UserStatus.Favorite;
    }

    public final void goBack() {
        navigation.goBack();
    }

    public enum UserStatus {
        None,
        Favorite,
        BlackList
    }
}
