/*
 * Fourteen menu entries, from OpenLeftMenu to Logout, with a private constructor and no per-entry
 * data.
 */
package app.ui.menu;

public enum MenuItem {

    OpenLeftMenu,

    Profile,

    FavoritePlace,

    MyWallet,

    Vehicle,

    History,

    Notifications,

    InviteFriends,

    Settings,

    Help,

    Statistic,

    Documents,

    BlackList,

    Logout;

    private MenuItem() {
    }
}
