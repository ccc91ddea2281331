/*
 * Copies layout ids from app.R.layout into constants of the same name, for code that inflates
 * layouts by id. Nothing is computed; each value is whatever app.R holds for that layout.
 */
package app.resources;

/**
 * Layout resource ids, as aapt numbers them in app.R.
 */
public final class LayoutResources {

    /**
     * A layout id is what a view builder takes; RegisterView, for example, passes
     * app.R.layout.app_view_register to its base class. Each line names its app.R field, so
     * renaming or removing a layout file breaks compilation here.
     */
    public static final int app_camera = app.R.layout.app_camera;
    /**
     * The app_view_ entries keep ASCII name order, so a name and its suffixed variants sit
     * together, such as app_view_document_manager followed by app_view_document_manager_item.
     */
    public static final int app_view_code_detail = app.R.layout.app_view_code_detail;
    public static final int app_view_confirm_booking_note = app.R.layout.app_view_confirm_booking_note;
    public static final int app_view_create_transaction = app.R.layout.app_view_create_transaction;
    public static final int app_view_create_transaction_item = app.R.layout.app_view_create_transaction_item;
    public static final int app_view_document_detail = app.R.layout.app_view_document_detail;
    public static final int app_view_document_manager = app.R.layout.app_view_document_manager;
    public static final int app_view_document_manager_item = app.R.layout.app_view_document_manager_item;
    public static final int app_view_edit_data = app.R.layout.app_view_edit_data;
    public static final int app_view_favorited_places = app.R.layout.app_view_favorited_places;
    public static final int app_view_favorited_places_item = app.R.layout.app_view_favorited_places_item;
    public static final int app_view_feedback_trip_item = app.R.layout.app_view_feedback_trip_item;
    public static final int app_view_history_list = app.R.layout.app_view_history_list;
    public static final int app_view_home_items_banner = app.R.layout.app_view_home_items_banner;
    public static final int app_view_home_items_card = app.R.layout.app_view_home_items_card;
    public static final int app_view_home_items_card_content = app.R.layout.app_view_home_items_card_content;
    public static final int app_view_home_items_horizontal_list = app.R.layout.app_view_home_items_horizontal_list;
    public static final int app_view_home_items_services = app.R.layout.app_view_home_items_services;
    public static final int app_view_home_items_services_child = app.R.layout.app_view_home_items_services_child;
    public static final int app_view_invite_friends = app.R.layout.app_view_invite_friends;
    public static final int app_view_my_profile_item = app.R.layout.app_view_my_profile_item;
    public static final int app_view_my_wallet = app.R.layout.app_view_my_wallet;
    public static final int app_view_my_wallet_history_item = app.R.layout.app_view_my_wallet_history_item;
    public static final int app_view_my_wallet_withdraw_item = app.R.layout.app_view_my_wallet_withdraw_item;
    public static final int app_view_my_wallet_withdraw_loading = app.R.layout.app_view_my_wallet_withdraw_loading;
    public static final int app_view_notification_list = app.R.layout.app_view_notification_list;
    public static final int app_view_notification_list_item = app.R.layout.app_view_notification_list_item;
    public static final int app_view_notification_list_loading_2 = app.R.layout.app_view_notification_list_loading_2;
    public static final int app_view_numbers_game = app.R.layout.app_view_numbers_game;
    public static final int app_view_on_boarding = app.R.layout.app_view_on_boarding;
    public static final int app_view_on_boarding_item = app.R.layout.app_view_on_boarding_item;
    public static final int app_view_promo_code = app.R.layout.app_view_promo_code;
    public static final int app_view_promo_code_item = app.R.layout.app_view_promo_code_item;
    public static final int app_view_setup_pin = app.R.layout.app_view_setup_pin;
    public static final int app_view_statistic = app.R.layout.app_view_statistic;
    public static final int app_view_statistic_detail = app.R.layout.app_view_statistic_detail;
    public static final int app_view_statistic_item = app.R.layout.app_view_statistic_item;
    public static final int app_view_transaction_detail = app.R.layout.app_view_transaction_detail;
    public static final int app_view_trip_history = app.R.layout.app_view_trip_history;
    public static final int app_view_trip_history_item = app.R.layout.app_view_trip_history_item;
    public static final int app_view_trip_history_item_loading = app.R.layout.app_view_trip_history_item_loading;
    public static final int app_view_user_detail = app.R.layout.app_view_user_detail;
    /**
     * The remaining names lack the app_view_ prefix and continue in the same ASCII order, from
     * bottom_bar_view to google_map_fragment.
     */
    public static final int bottom_bar_view = app.R.layout.bottom_bar_view;
    public static final int chat_view = app.R.layout.chat_view;
    public static final int chat_view_item_message_left = app.R.layout.chat_view_item_message_left;
    public static final int chat_view_item_message_right = app.R.layout.chat_view_item_message_right;
    public static final int confirm_dialog_view = app.R.layout.confirm_dialog_view;
    public static final int dialog_bottom_sheet = app.R.layout.dialog_bottom_sheet;
    public static final int dialog_bottom_sheet_item = app.R.layout.dialog_bottom_sheet_item;
    public static final int dialog_payment_selector = app.R.layout.dialog_payment_selector;
    public static final int dialog_payment_selector_item = app.R.layout.dialog_payment_selector_item;
    public static final int dialog_picture_method_selector = app.R.layout.dialog_picture_method_selector;
    public static final int dialog_qr_code_scanner = app.R.layout.dialog_qr_code_scanner;
    public static final int dialog_view = app.R.layout.dialog_view;
    public static final int document_input_view = app.R.layout.document_input_view;
    public static final int document_input_view_autocomplete_item = app.R.layout.document_input_view_autocomplete_item;
    public static final int driver_view_edit_profile_item = app.R.layout.driver_view_edit_profile_item;
    public static final int driver_view_map_payment_processing = app.R.layout.driver_view_map_payment_processing;
    public static final int driver_view_my_profile = app.R.layout.driver_view_my_profile;
    /**
     * This name sorts before driver_view_vehicle_manager_item because, after the shared "manage",
     * 'm' comes before 'r'. The two are separate layouts and neither stands in for the other.
     */
    public static final int driver_view_vehicle_management_item_loading = app.R.layout.driver_view_vehicle_management_item_loading;
    public static final int driver_view_vehicle_manager_item = app.R.layout.driver_view_vehicle_manager_item;
    public static final int google_map_fragment = app.R.layout.google_map_fragment;

    /**
     * The private constructor keeps this constants-only class from being instantiated elsewhere.
     */
    private LayoutResources() {
    }
}
