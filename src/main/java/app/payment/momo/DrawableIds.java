/*
 * Holds integer ids for drawable resources as public constants, one per drawable name, so other
 * code can refer to an image or background by name rather than by a raw number. All but one field
 * are compile-time constants, and javac copies their values into any class that reads them, so a
 * changed value here only takes effect there once that class is recompiled. The single blank
 * final, ic_reload, is set by the static initializer instead and is read at run time. The class
 * has no methods and is never instantiated by its own code; it only carries these values.
 */
package app.payment.momo;

// Drawable resource ids.
public final class DrawableIds {
    /**
     * Values rise down the list but leave gaps, for example 2131230840 followed by 2131230842, so
     * code should look each name up and never compute one id from a neighbour.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230837;
    public static final int abc_action_bar_item_background_material = 2131230838;
    public static final int abc_btn_borderless_material = 2131230839;
    public static final int abc_btn_check_material = 2131230840;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230842;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230843;
    public static final int abc_btn_colored_material = 2131230844;
    public static final int abc_btn_default_mtrl_shape = 2131230845;
    public static final int abc_btn_radio_material = 2131230846;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230848;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230849;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230850;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230851;
    public static final int abc_cab_background_internal_bg = 2131230852;
    public static final int abc_cab_background_top_material = 2131230853;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230854;
    public static final int abc_control_background_material = 2131230855;
    public static final int abc_dialog_material_background = 2131230856;
    public static final int abc_edit_text_material = 2131230857;
    public static final int abc_ic_ab_back_material = 2131230858;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230859;
    public static final int abc_ic_clear_material = 2131230860;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230861;
    public static final int abc_ic_go_search_api_material = 2131230862;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230863;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230864;
    public static final int abc_ic_menu_overflow_material = 2131230865;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230866;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230867;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230868;
    public static final int abc_ic_search_api_material = 2131230869;
    public static final int abc_ic_star_black_16dp = 2131230870;
    public static final int abc_ic_star_black_36dp = 2131230871;
    public static final int abc_ic_star_black_48dp = 2131230872;
    public static final int abc_ic_star_half_black_16dp = 2131230873;
    public static final int abc_ic_star_half_black_36dp = 2131230874;
    public static final int abc_ic_star_half_black_48dp = 2131230875;
    public static final int abc_ic_voice_search_api_material = 2131230876;
    public static final int abc_item_background_holo_dark = 2131230877;
    public static final int abc_item_background_holo_light = 2131230878;
    public static final int abc_list_divider_mtrl_alpha = 2131230880;
    public static final int abc_list_focused_holo = 2131230881;
    public static final int abc_list_longpressed_holo = 2131230882;
    public static final int abc_list_pressed_holo_dark = 2131230883;
    public static final int abc_list_pressed_holo_light = 2131230884;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230885;
    public static final int abc_list_selector_background_transition_holo_light = 2131230886;
    public static final int abc_list_selector_disabled_holo_dark = 2131230887;
    public static final int abc_list_selector_disabled_holo_light = 2131230888;
    public static final int abc_list_selector_holo_dark = 2131230889;
    public static final int abc_list_selector_holo_light = 2131230890;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230891;
    public static final int abc_popup_background_mtrl_mult = 2131230892;
    public static final int abc_ratingbar_indicator_material = 2131230893;
    public static final int abc_ratingbar_material = 2131230894;
    public static final int abc_ratingbar_small_material = 2131230895;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230896;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230897;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230898;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230899;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230900;
    public static final int abc_seekbar_thumb_material = 2131230901;
    public static final int abc_seekbar_tick_mark_material = 2131230902;
    public static final int abc_seekbar_track_material = 2131230903;
    public static final int abc_spinner_mtrl_am_alpha = 2131230904;
    public static final int abc_spinner_textfield_background_material = 2131230905;
    public static final int abc_switch_thumb_material = 2131230906;
    public static final int abc_switch_track_mtrl_alpha = 2131230907;
    public static final int abc_tab_indicator_material = 2131230908;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230909;
    public static final int abc_text_cursor_material = 2131230910;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230911;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230912;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230913;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230914;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230915;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230916;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230917;
    public static final int abc_textfield_default_mtrl_alpha = 2131230918;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230919;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230920;
    public static final int abc_textfield_search_material = 2131230921;
    public static final int abc_vector_test = 2131230922;
    /**
     * ViewIds also has a field named circular_progress_bar, but with 2131362036 instead of
     * 2131231043. The two are separate ids, and ShowProgressTask passes the ViewIds one to
     * findViewById, so the classes must not be swapped when referring to this name.
     */
    public static final int circular_progress_bar = 2131231043;
    /**
     * Declared without a value, so it is not a constant expression. It cannot label a switch case,
     * and reading it from another class runs this class's static initializer first. Java requires
     * it to be assigned exactly once, and the static block does that.
     */
    public static final int ic_reload;
    /**
     * The pressed variant holds 2131231205, one above the 2131231204 that the static block gives
     * ic_reload, so the pair stays adjacent in the ascending sequence.
     */
    public static final int ic_reload_press = 2131231205;
    public static final int momo_back = 2131231226;
    public static final int momo_lock_symbol = 2131231227;
    /**
     * The ids jump from 2131231227 to 2131231229 here, another gap that no code should try to fill
     * by arithmetic.
     */
    public static final int momoclose = 2131231229;
    public static final int notification_action_background = 2131231240;
    public static final int notification_bg = 2131231241;
    public static final int notification_bg_low = 2131231242;
    public static final int notification_bg_low_normal = 2131231243;
    public static final int notification_bg_low_pressed = 2131231244;
    public static final int notification_bg_normal = 2131231245;
    public static final int notification_bg_normal_pressed = 2131231246;
    public static final int notification_icon_background = 2131231247;
    public static final int notification_template_icon_bg = 2131231248;
    public static final int notification_template_icon_low_bg = 2131231249;
    public static final int notification_tile_bg = 2131231250;
    public static final int notify_panel_notification_icon_bg = 2131231251;
    /**
     * This is the largest value in the class, so a new entry needs its own distinct id, because
     * two names sharing one value could not be told apart by any lookup on the id.
     */
    public static final int rounded_corner = 2131231254;

    static {
        // Runs once during class initialization, before any read of ic_reload completes. Its value
        // keeps the field in ascending order between circular_progress_bar and ic_reload_press.
        ic_reload = 2131231204;
    }
}
