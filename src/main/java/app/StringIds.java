/*
 * Gives the app's string resource ids as int constants, each read from the same-named field of
 * app.resources.StringIds2 when this class is initialized.
 */
package app;

/**
 * String resource ids; the names stand in app.resources.StringIds2, which holds the pinned numbers.
 */
public final class StringIds {

    /**
     * Each constant keeps the name of its StringIds2 field, so a new id is declared there first
     * and copied here under the same name; a name that StringIds2 lacks stops compilation.
     */
    public static final int dialog_message_move_blacklist_to_favorite = app.resources.StringIds2.dialog_message_move_blacklist_to_favorite;
    public static final int dialog_message_move_favorite_to_blacklist = app.resources.StringIds2.dialog_message_move_favorite_to_blacklist;
    public static final int empty_blacklist_description = app.resources.StringIds2.empty_blacklist_description;
    public static final int empty_favorite_description = app.resources.StringIds2.empty_favorite_description;
    public static final int empty_favorite_title = app.resources.StringIds2.empty_favorite_title;
    public static final int empty_vehicle_drivers_description = app.resources.StringIds2.empty_vehicle_drivers_description;
    public static final int format_trip_code = app.resources.StringIds2.format_trip_code;
    public static final int login_txt_hint_phone_number = app.resources.StringIds2.login_txt_hint_phone_number;
    public static final int map_left_menu_black_list = app.resources.StringIds2.map_left_menu_black_list;
    public static final int profile_label_favorite_list = app.resources.StringIds2.profile_label_favorite_list;
    public static final int screen_title_vehicle_drivers = app.resources.StringIds2.screen_title_vehicle_drivers;
    public static final int wallet_cash = app.resources.StringIds2.wallet_cash;
    public static final int wallet_credit = app.resources.StringIds2.wallet_credit;

    /**
     * Private and empty, so the class is never instantiated and is used only through its static
     * fields.
     */
    private StringIds() {
    }
}
