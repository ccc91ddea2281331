/*
 * Only constants: each drawable id is copied from the matching UserListNavigation field.
 */
package app.resources;

/**
 * Drawable resource ids; every name stands in UserListNavigation, which holds the numbers that res/values/public.xml pins.
 */
public final class Drawable2 {

    /**
     * Names are kept in ASCII order, bg_ entries first, then ic_. Adding a drawable here needs a
     * field of the same name in UserListNavigation, or this class will not compile.
     */
    public static final int bg_btn_stroke_indigo_blue = UserListNavigation.bg_btn_stroke_indigo_blue;
    public static final int bg_btn_stroke_tangerine = UserListNavigation.bg_btn_stroke_tangerine;
    public static final int bg_car_holder = UserListNavigation.bg_car_holder;
    public static final int bg_on_boarding_page_1 = UserListNavigation.bg_on_boarding_page_1;
    public static final int bg_on_boarding_page_2 = UserListNavigation.bg_on_boarding_page_2;
    public static final int bg_on_boarding_page_3 = UserListNavigation.bg_on_boarding_page_3;
    public static final int bg_payment_item_selected = UserListNavigation.bg_payment_item_selected;
    /**
     * RegisterView shows its placeholder from app.R.drawable.ic_avatar_place_holder directly, not
     * through this constant.
     */
    public static final int ic_avatar_place_holder = UserListNavigation.ic_avatar_place_holder;
    public static final int ic_camera = UserListNavigation.ic_camera;
    public static final int ic_check_black_24dp = UserListNavigation.ic_check_black_24dp;
    public static final int ic_clear_black_40 = UserListNavigation.ic_clear_black_40;
    public static final int ic_company_favorite_place = UserListNavigation.ic_company_favorite_place;
    public static final int ic_error_orange_60dp = UserListNavigation.ic_error_orange_60dp;
    public static final int ic_final_back_client = UserListNavigation.ic_final_back_client;
    public static final int ic_final_back_driver = UserListNavigation.ic_final_back_driver;
    public static final int ic_menu_vehicle = UserListNavigation.ic_menu_vehicle;
    public static final int ic_notification_default = UserListNavigation.ic_notification_default;
    public static final int ic_star_fill = UserListNavigation.ic_star_fill;

    /**
     * The private constructor keeps this constants-only class from being instantiated elsewhere.
     */
    private Drawable2() {
    }
}
