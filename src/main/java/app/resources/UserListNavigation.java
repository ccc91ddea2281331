/*
 * Holds a flat table of int identifiers as static final fields keyed by name, with no methods or
 * instance state. The values form one unbroken ascending run from 0x7f080075 to 0x7f08022d, one
 * step per field in declaration order, so a field's value is the start plus its zero-based
 * position. Most fields are compile-time constants given their value where declared. The rest are
 * blank finals that the trailing static initializer assigns, so reading one of those first runs
 * class initialization. Keeping the run gap-free means a field inserted mid-list shifts every
 * later value by one.
 */
package app.resources;

/**
 * Final, so it cannot be subclassed. Since no constructor is declared, the compiler adds a public
 * no-argument one, but nothing here needs an instance. Callers read fields statically; for
 * example, UserListNavigation.abc_btn_check_material yields 0x7f080078.
 */
public final class UserListNavigation {
    /**
     * Start of the sequence; later fields count up from here by position. The fourth field,
     * abc_btn_check_material, is 0x7f080075 + 3 = 0x7f080078, and the 89th,
     * bg_avatar_in_left_menu, is 0x7f080075 + 88 = 0x7f0800cd. Because this and other initialized
     * fields are compile-time constants, their values are copied into calling classes when those
     * are compiled, so changing a number here also requires recompiling the callers.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080075;
    public static final int abc_action_bar_item_background_material = 0x7f080076;
    public static final int abc_btn_borderless_material = 0x7f080077;
    public static final int abc_btn_check_material = 0x7f080078;
    /**
     * Each _anim name sits directly after its base name, 0x7f080079 after 0x7f080078. The radio
     * pair below repeats this at 0x7f08007e and 0x7f08007f.
     */
    public static final int abc_btn_check_material_anim = 0x7f080079;
    /**
     * Digit suffixes such as _000 and _015 are plain parts of the identifier and have no effect on
     * the value, which comes only from position: 0x7f08007a here and 0x7f08007b on the next field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08007a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08007b;
    public static final int abc_btn_colored_material = 0x7f08007c;
    public static final int abc_btn_default_mtrl_shape = 0x7f08007d;
    public static final int abc_btn_radio_material = 0x7f08007e;
    public static final int abc_btn_radio_material_anim = 0x7f08007f;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080080;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080081;
    /**
     * The two switch names, ending _00001 and _00012, take 0x7f080082 and 0x7f080083 and close the
     * abc_btn_ stretch.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080082;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080083;
    public static final int abc_cab_background_internal_bg = 0x7f080084;
    public static final int abc_cab_background_top_material = 0x7f080085;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080086;
    public static final int abc_control_background_material = 0x7f080087;
    public static final int abc_dialog_material_background = 0x7f080088;
    public static final int abc_edit_text_material = 0x7f080089;
    /**
     * The abc_ic_ run starts here at 0x7f08008a and ends with abc_ic_voice_search_api_material at
     * 0x7f08009c, giving 19 consecutive values.
     */
    public static final int abc_ic_ab_back_material = 0x7f08008a;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08008b;
    public static final int abc_ic_clear_material = 0x7f08008c;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08008d;
    public static final int abc_ic_go_search_api_material = 0x7f08008e;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08008f;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080090;
    public static final int abc_ic_menu_overflow_material = 0x7f080091;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080092;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080093;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080094;
    public static final int abc_ic_search_api_material = 0x7f080095;
    /**
     * The three sizes of the full star take 0x7f080096 to 0x7f080098. The three half-star sizes
     * follow directly at 0x7f080099 to 0x7f08009b, in the same 16, 36, 48 order.
     */
    public static final int abc_ic_star_black_16dp = 0x7f080096;
    public static final int abc_ic_star_black_36dp = 0x7f080097;
    public static final int abc_ic_star_black_48dp = 0x7f080098;
    public static final int abc_ic_star_half_black_16dp = 0x7f080099;
    public static final int abc_ic_star_half_black_36dp = 0x7f08009a;
    public static final int abc_ic_star_half_black_48dp = 0x7f08009b;
    public static final int abc_ic_voice_search_api_material = 0x7f08009c;
    /**
     * From here through abc_list_selector_holo_light, fourteen fields take 0x7f08009d to
     * 0x7f0800aa. Wherever a name has dark and light forms, the dark one comes first, so its value
     * is one lower.
     */
    public static final int abc_item_background_holo_dark = 0x7f08009d;
    public static final int abc_item_background_holo_light = 0x7f08009e;
    public static final int abc_list_divider_material = 0x7f08009f;
    public static final int abc_list_divider_mtrl_alpha = 0x7f0800a0;
    public static final int abc_list_focused_holo = 0x7f0800a1;
    public static final int abc_list_longpressed_holo = 0x7f0800a2;
    public static final int abc_list_pressed_holo_dark = 0x7f0800a3;
    public static final int abc_list_pressed_holo_light = 0x7f0800a4;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800a5;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f0800a6;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f0800a7;
    public static final int abc_list_selector_disabled_holo_light = 0x7f0800a8;
    public static final int abc_list_selector_holo_dark = 0x7f0800a9;
    public static final int abc_list_selector_holo_light = 0x7f0800aa;
    /**
     * The two _mult names take 0x7f0800ab and 0x7f0800ac.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800ab;
    public static final int abc_popup_background_mtrl_mult = 0x7f0800ac;
    public static final int abc_ratingbar_indicator_material = 0x7f0800ad;
    public static final int abc_ratingbar_material = 0x7f0800ae;
    public static final int abc_ratingbar_small_material = 0x7f0800af;
    /**
     * The five scrubber fields take 0x7f0800b0 to 0x7f0800b4. The two _to_pressed_ names, suffixed
     * _000 and _005, are neighbours at 0x7f0800b1 and 0x7f0800b2.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800b0;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800b1;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800b2;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800b3;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800b4;
    public static final int abc_seekbar_thumb_material = 0x7f0800b5;
    public static final int abc_seekbar_tick_mark_material = 0x7f0800b6;
    public static final int abc_seekbar_track_material = 0x7f0800b7;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f0800b8;
    public static final int abc_spinner_textfield_background_material = 0x7f0800b9;
    public static final int abc_switch_thumb_material = 0x7f0800ba;
    public static final int abc_switch_track_mtrl_alpha = 0x7f0800bb;
    public static final int abc_tab_indicator_material = 0x7f0800bc;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800bd;
    public static final int abc_text_cursor_material = 0x7f0800be;
    /**
     * The six text-select handle fields run left, middle, right, each dark then light, from
     * 0x7f0800bf to 0x7f0800c4.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f0800bf;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f0800c0;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f0800c1;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f0800c2;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f0800c3;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f0800c4;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800c5;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0800c6;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800c7;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800c8;
    public static final int abc_textfield_search_material = 0x7f0800c9;
    /**
     * This is the last abc_ field. As the 86th field, it is 0x7f080075 + 85 = 0x7f0800ca.
     */
    public static final int abc_vector_test = 0x7f0800ca;
    /**
     * The two avd_ fields take 0x7f0800cb and 0x7f0800cc, just before the bg_ names begin.
     */
    public static final int avd_hide_password = 0x7f0800cb;
    public static final int avd_show_password = 0x7f0800cc;
    /**
     * The bg_ group starts here at 0x7f0800cd and runs 96 fields to bg_window_info at 0x7f08012c.
     * Several of its members are blank finals whose values appear only in the static initializer.
     */
    public static final int bg_avatar_in_left_menu = 0x7f0800cd;
    /**
     * Blank final, with no value here. The static initializer sets it to 0x7f0800ce, between
     * bg_avatar_in_left_menu at 0x7f0800cd and bg_black_cirlce at 0x7f0800d0. Because it is not a
     * constant variable, it cannot serve as a switch case label or annotation value, and callers
     * read it at run time instead of having it copied in.
     */
    public static final int bg_billing_fare_info;
    /**
     * Assigned 0x7f0800cf in the static initializer. With the field above, it fills the two slots
     * before bg_black_cirlce without a gap.
     */
    public static final int bg_billing_fare_info_2;
    public static final int bg_black_cirlce = 0x7f0800d0;
    public static final int bg_booking_request_payment = 0x7f0800d1;
    public static final int bg_booking_request_payment_2 = 0x7f0800d2;
    public static final int bg_booking_request_promo = 0x7f0800d3;
    public static final int bg_booking_request_promo_2 = 0x7f0800d4;
    public static final int bg_bottom_sheet_in_map = 0x7f0800d5;
    public static final int bg_bottom_sheet_in_map_confirm = 0x7f0800d6;
    public static final int bg_btn_cancel_trip = 0x7f0800d7;
    public static final int bg_btn_drop_off_in_pic_2 = 0x7f0800d8;
    public static final int bg_btn_indigo_blue = 0x7f0800d9;
    public static final int bg_btn_light_blue_grey = 0x7f0800da;
    public static final int bg_btn_momo = 0x7f0800db;
    public static final int bg_btn_orange = 0x7f0800dc;
    public static final int bg_btn_orange_nonripple = 0x7f0800dd;
    /**
     * Both stroke fields are blank finals, later set to 0x7f0800de and 0x7f0800df, between
     * bg_btn_orange_nonripple at 0x7f0800dd and bg_btns_in_payment_selector at 0x7f0800e0.
     */
    public static final int bg_btn_stroke_indigo_blue;
    public static final int bg_btn_stroke_tangerine;
    public static final int bg_btns_in_payment_selector = 0x7f0800e0;
    public static final int bg_call_accept = 0x7f0800e1;
    /**
     * Assigned 0x7f0800e2 later, sitting between bg_call_accept at 0x7f0800e1 and bg_call_others
     * at 0x7f0800e3.
     */
    public static final int bg_call_activity;
    public static final int bg_call_others = 0x7f0800e3;
    public static final int bg_call_reject = 0x7f0800e4;
    /**
     * Set to 0x7f0800e5 in the static initializer, one below bg_card_gradient.
     */
    public static final int bg_car_holder;
    public static final int bg_card_gradient = 0x7f0800e6;
    public static final int bg_chat_message_left = 0x7f0800e7;
    public static final int bg_chat_message_right = 0x7f0800e8;
    public static final int bg_check_box_black = 0x7f0800e9;
    /**
     * The indigo and orange check-box fields are blank finals set to 0x7f0800ea and 0x7f0800eb.
     * The similarly named bg_check_box_orange_2 keeps an inline 0x7f0800ec, so names that differ
     * only by suffix can still differ in whether they are constant variables.
     */
    public static final int bg_check_box_indigo_blue;
    public static final int bg_check_box_orange;
    public static final int bg_check_box_orange_2 = 0x7f0800ec;
    public static final int bg_cirlce = 0x7f0800ed;
    /**
     * Assigned 0x7f0800ee later. The longer bg_city_shadow_in_setup_location is a constant at
     * 0x7f0800ef.
     */
    public static final int bg_city_shadow;
    public static final int bg_city_shadow_in_setup_location = 0x7f0800ef;
    public static final int bg_document_input = 0x7f0800f0;
    public static final int bg_driver_call_btn = 0x7f0800f1;
    public static final int bg_driver_call_free_btn = 0x7f0800f2;
    public static final int bg_driver_cancel_btn = 0x7f0800f3;
    public static final int bg_driver_home_content = 0x7f0800f4;
    public static final int bg_driver_message_btn = 0x7f0800f5;
    public static final int bg_driver_pay_btn = 0x7f0800f6;
    public static final int bg_hole = 0x7f0800f7;
    public static final int bg_home_service = 0x7f0800f8;
    public static final int bg_home_service_disabled = 0x7f0800f9;
    /**
     * Both template fields are blank finals, taking 0x7f0800fa and 0x7f0800fb.
     */
    public static final int bg_image_template;
    public static final int bg_image_template_2;
    public static final int bg_line_in_otp_verify_view = 0x7f0800fc;
    public static final int bg_lock = 0x7f0800fd;
    public static final int bg_lock_number_active = 0x7f0800fe;
    public static final int bg_main_item_in_my_profile = 0x7f0800ff;
    public static final int bg_message = 0x7f080100;
    public static final int bg_navigation_btn = 0x7f080101;
    public static final int bg_note_input = 0x7f080102;
    /**
     * The three numbered page fields are blank finals, set in page order to 0x7f080103, 0x7f080104
     * and 0x7f080105.
     */
    public static final int bg_on_boarding_page_1;
    public static final int bg_on_boarding_page_2;
    public static final int bg_on_boarding_page_3;
    public static final int bg_payment_count_down_for_driver = 0x7f080106;
    public static final int bg_payment_item = 0x7f080107;
    /**
     * Assigned 0x7f080108 later, between bg_payment_item at 0x7f080107 and bg_phone_call at
     * 0x7f080109.
     */
    public static final int bg_payment_item_selected;
    public static final int bg_phone_call = 0x7f080109;
    public static final int bg_profile_avatar = 0x7f08010a;
    /**
     * The block and favorite menu fields get 0x7f08010b and 0x7f08010c in the static initializer.
     */
    public static final int bg_profile_menu_block;
    public static final int bg_profile_menu_favorite;
    public static final int bg_promotion_code = 0x7f08010d;
    public static final int bg_promotion_code_1_left = 0x7f08010e;
    public static final int bg_promotion_code_2_right = 0x7f08010f;
    public static final int bg_promotion_code_in_detail = 0x7f080110;
    /**
     * In this pair, failed comes before success and gets the lower value: 0x7f080111 and
     * 0x7f080112, both assigned later.
     */
    public static final int bg_promotion_failed;
    public static final int bg_promotion_success;
    public static final int bg_rating_content = 0x7f080113;
    public static final int bg_red_cirlce = 0x7f080114;
    /**
     * Set to 0x7f080115 later, between bg_red_cirlce and bg_search_input.
     */
    public static final int bg_register_input_error;
    public static final int bg_search_input = 0x7f080116;
    public static final int bg_shimmer_image = 0x7f080117;
    public static final int bg_shimmer_image_oval = 0x7f080118;
    public static final int bg_shimmer_text = 0x7f080119;
    public static final int bg_small_wallet_history = 0x7f08011a;
    public static final int bg_stroke_pale_grey = 0x7f08011b;
    public static final int bg_stroke_pale_grey_base = 0x7f08011c;
    /**
     * Assigned 0x7f08011d later. It directly follows bg_stroke_pale_grey_base at 0x7f08011c, and
     * the _c6 suffix is only part of the name.
     */
    public static final int bg_stroke_pale_grey_c6;
    public static final int bg_swipe = 0x7f08011e;
    public static final int bg_swipe_icon = 0x7f08011f;
    public static final int bg_switch_in_vehicle_manager = 0x7f080120;
    public static final int bg_switch_in_vehicle_manager_2 = 0x7f080121;
    public static final int bg_target_in_map = 0x7f080122;
    public static final int bg_tip_btn = 0x7f080123;
    public static final int bg_top_up_level = 0x7f080124;
    /**
     * The plain and _active trip-history fields become 0x7f080125 and 0x7f080126.
     */
    public static final int bg_trip_history_date_item_client;
    public static final int bg_trip_history_date_item_client_active;
    public static final int bg_wallet_tab_left = 0x7f080127;
    public static final int bg_wallet_tab_left_text = 0x7f080128;
    public static final int bg_wallet_tab_right = 0x7f080129;
    public static final int bg_white_cirlce = 0x7f08012a;
    public static final int bg_window_in_map = 0x7f08012b;
    public static final int bg_window_info = 0x7f08012c;
    /**
     * The btn_ names start here at 0x7f08012d. The six bottom-bar tab fields take 0x7f08012d
     * through 0x7f080132 in name order: history, home, notifications, profile, text_color, wallet.
     */
    public static final int btn_bottom_bar_tab_history = 0x7f08012d;
    public static final int btn_bottom_bar_tab_home = 0x7f08012e;
    public static final int btn_bottom_bar_tab_notifications = 0x7f08012f;
    public static final int btn_bottom_bar_tab_profile = 0x7f080130;
    public static final int btn_bottom_bar_tab_text_color = 0x7f080131;
    public static final int btn_bottom_bar_tab_wallet = 0x7f080132;
    public static final int btn_cancel_in_confirm_book = 0x7f080133;
    /**
     * Four checkbox fields alternate between states and animations, from 0x7f080134 to 0x7f080137.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080134;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080135;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080136;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080137;
    /**
     * Blank final set to 0x7f080138, between the checkbox run and btn_in_list_picker at
     * 0x7f080139.
     */
    public static final int btn_delete;
    public static final int btn_in_list_picker = 0x7f080139;
    /**
     * Only the unnumbered name is a blank final, assigned 0x7f08013a. Its _2 and _3 variants are
     * inline constants at 0x7f08013b and 0x7f08013c.
     */
    public static final int btn_next_in_sign_view;
    public static final int btn_next_in_sign_view_2 = 0x7f08013b;
    public static final int btn_next_in_sign_view_3 = 0x7f08013c;
    public static final int btn_orange = 0x7f08013d;
    /**
     * The four radio fields take 0x7f08013e to 0x7f080141, each off or on state followed by its
     * animation toward the other state.
     */
    public static final int btn_radio_off_mtrl = 0x7f08013e;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08013f;
    public static final int btn_radio_on_mtrl = 0x7f080140;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080141;
    public static final int btn_request_location = 0x7f080142;
    public static final int circular_progress_bar = 0x7f080143;
    /**
     * The common_ names run 19 fields, from 0x7f080144 to 0x7f080156. The icon and text halves
     * each repeat the same dark, disabled, light ordering.
     */
    public static final int common_full_open_on_phone = 0x7f080144;
    public static final int common_google_signin_btn_icon_dark = 0x7f080145;
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f080146;
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f080147;
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080148;
    public static final int common_google_signin_btn_icon_disabled = 0x7f080149;
    public static final int common_google_signin_btn_icon_light = 0x7f08014a;
    public static final int common_google_signin_btn_icon_light_focused = 0x7f08014b;
    public static final int common_google_signin_btn_icon_light_normal = 0x7f08014c;
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08014d;
    public static final int common_google_signin_btn_text_dark = 0x7f08014e;
    public static final int common_google_signin_btn_text_dark_focused = 0x7f08014f;
    public static final int common_google_signin_btn_text_dark_normal = 0x7f080150;
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080151;
    public static final int common_google_signin_btn_text_disabled = 0x7f080152;
    public static final int common_google_signin_btn_text_light = 0x7f080153;
    public static final int common_google_signin_btn_text_light_focused = 0x7f080154;
    public static final int common_google_signin_btn_text_light_normal = 0x7f080155;
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f080156;
    /**
     * The six design_ fields take 0x7f080157 through 0x7f08015c.
     */
    public static final int design_bottom_navigation_item_background = 0x7f080157;
    public static final int design_fab_background = 0x7f080158;
    public static final int design_ic_visibility = 0x7f080159;
    public static final int design_ic_visibility_off = 0x7f08015a;
    public static final int design_password_eye = 0x7f08015b;
    public static final int design_snackbar_background = 0x7f08015c;
    public static final int document_place_holder_driver = 0x7f08015d;
    /**
     * The rider placeholder is a blank final set to 0x7f08015e, while the driver one just above is
     * a constant at 0x7f08015d.
     */
    public static final int document_place_holder_rider;
    /**
     * The field named empty is assigned 0x7f08015f in the static initializer. It is distinct from
     * ic_empty, which is a constant at 0x7f080197.
     */
    public static final int empty;
    public static final int fingerprint_dialog_error_to_fp = 0x7f080160;
    public static final int fingerprint_dialog_fp_to_error = 0x7f080161;
    /**
     * Names alike but values apart: gohome is 0x7f080162, ic_go_home is 0x7f08019f and
     * ic_menu_go_home is 0x7f0801b0.
     */
    public static final int gohome = 0x7f080162;
    public static final int googleg_disabled_color_18 = 0x7f080163;
    public static final int googleg_standard_color_18 = 0x7f080164;
    public static final int home_services_divider = 0x7f080165;
    /**
     * The ic_ group starts here at 0x7f080166 and runs 147 fields to ic_up_arrow at 0x7f0801f8.
     * This field's value comes from the static initializer.
     */
    public static final int ic_account_verified;
    public static final int ic_arrow_next = 0x7f080167;
    /**
     * Blank final assigned 0x7f080168, between ic_arrow_next and ic_back_in_drop_location.
     */
    public static final int ic_avatar_place_holder;
    public static final int ic_back_in_drop_location = 0x7f080169;
    public static final int ic_back_in_map = 0x7f08016a;
    public static final int ic_back_in_otp_verify_view = 0x7f08016b;
    public static final int ic_baseline_fingerprint_64 = 0x7f08016c;
    /**
     * Assigned 0x7f08016d later, one below ic_bookmark_40.
     */
    public static final int ic_block_black_24dp;
    public static final int ic_bookmark_40 = 0x7f08016e;
    /**
     * The bottom-bar icons run from 0x7f08016f to 0x7f080178 in pairs.
     * ic_bottom_bar_notifcation_inactive at 0x7f080173 precedes ic_bottom_bar_notification_active
     * at 0x7f080174, while the other four pairs put active first, so each name must be used
     * exactly as written.
     */
    public static final int ic_bottom_bar_history_active = 0x7f08016f;
    public static final int ic_bottom_bar_history_inactive = 0x7f080170;
    public static final int ic_bottom_bar_home_active = 0x7f080171;
    public static final int ic_bottom_bar_home_inactive = 0x7f080172;
    public static final int ic_bottom_bar_notifcation_inactive = 0x7f080173;
    public static final int ic_bottom_bar_notification_active = 0x7f080174;
    public static final int ic_bottom_bar_profile_active = 0x7f080175;
    public static final int ic_bottom_bar_profile_inactive = 0x7f080176;
    public static final int ic_bottom_bar_wallet_active = 0x7f080177;
    public static final int ic_bottom_bar_wallet_inactive = 0x7f080178;
    public static final int ic_calendar_black_24dp = 0x7f080179;
    public static final int ic_call_black_24dp = 0x7f08017a;
    public static final int ic_call_end_black_24dp = 0x7f08017b;
    /**
     * Seven consecutive blank finals start here: six call-control fields and then ic_camera. The
     * static initializer gives them 0x7f08017c through 0x7f080182, each _off name one above its
     * base.
     */
    public static final int ic_call_mute;
    public static final int ic_call_mute_off;
    public static final int ic_call_pause;
    public static final int ic_call_pause_off;
    public static final int ic_call_speaker;
    public static final int ic_call_speaker_off;
    public static final int ic_camera;
    public static final int ic_camera_black_24dp = 0x7f080183;
    public static final int ic_car_default = 0x7f080184;
    public static final int ic_chat_send_msg = 0x7f080185;
    /**
     * Both check fields are blank finals, set to 0x7f080186 and 0x7f080187.
     */
    public static final int ic_check_black_24dp;
    public static final int ic_check_circle_black_24dp;
    public static final int ic_clear_black_24dp = 0x7f080188;
    /**
     * Assigned 0x7f080189 later, one above ic_clear_black_24dp at 0x7f080188.
     */
    public static final int ic_clear_black_40;
    public static final int ic_close_in_map = 0x7f08018a;
    public static final int ic_code = 0x7f08018b;
    /**
     * Set to 0x7f08018c in the static initializer.
     */
    public static final int ic_company_favorite_place;
    public static final int ic_digital_meter_distance = 0x7f08018d;
    public static final int ic_digital_meter_duration = 0x7f08018e;
    public static final int ic_driver_menu = 0x7f08018f;
    /**
     * The three driver onboarding fields are inline constants from 0x7f080190 to 0x7f080192.
     */
    public static final int ic_driver_on_boarding_1 = 0x7f080190;
    public static final int ic_driver_on_boarding_2 = 0x7f080191;
    public static final int ic_driver_on_boarding_3 = 0x7f080192;
    public static final int ic_driver_sign = 0x7f080193;
    public static final int ic_driver_splash = 0x7f080194;
    public static final int ic_earned = 0x7f080195;
    public static final int ic_edit_black_24dp = 0x7f080196;
    public static final int ic_empty = 0x7f080197;
    /**
     * Five blank finals in a row, from this field through ic_final_wallet, take 0x7f080198 to
     * 0x7f08019c.
     */
    public static final int ic_error_orange_60dp;
    public static final int ic_final_back_client;
    public static final int ic_final_back_driver;
    public static final int ic_final_promo;
    public static final int ic_final_wallet;
    public static final int ic_flag_vn = 0x7f08019d;
    public static final int ic_friend = 0x7f08019e;
    /**
     * ic_go_home and ic_help are blank finals, assigned 0x7f08019f and 0x7f0801a0.
     */
    public static final int ic_go_home;
    public static final int ic_help;
    public static final int ic_info_outline_black_40dp = 0x7f0801a1;
    public static final int ic_invite_friends_logo_customer = 0x7f0801a2;
    public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0801a3;
    public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0801a4;
    public static final int ic_left_menu_notification = 0x7f0801a5;
    public static final int ic_like = 0x7f0801a6;
    public static final int ic_location = 0x7f0801a7;
    /**
     * Here end comes before start: 0x7f0801a8 and then 0x7f0801a9, both set in the static
     * initializer.
     */
    public static final int ic_location_end;
    public static final int ic_location_start;
    public static final int ic_logo = 0x7f0801aa;
    public static final int ic_logo_dialog_booking_successful = 0x7f0801ab;
    /**
     * The ic_menu_ run covers 0x7f0801ac to 0x7f0801b9. Only ic_menu_vehicle, at 0x7f0801b8, is a
     * blank final.
     */
    public static final int ic_menu_arrow_down_black_24dp = 0x7f0801ac;
    public static final int ic_menu_arrow_up_black_24dp = 0x7f0801ad;
    public static final int ic_menu_black_list = 0x7f0801ae;
    public static final int ic_menu_documents = 0x7f0801af;
    public static final int ic_menu_go_home = 0x7f0801b0;
    public static final int ic_menu_help = 0x7f0801b1;
    public static final int ic_menu_invite_friends = 0x7f0801b2;
    public static final int ic_menu_logout = 0x7f0801b3;
    public static final int ic_menu_notifications = 0x7f0801b4;
    public static final int ic_menu_settings = 0x7f0801b5;
    public static final int ic_menu_statistic = 0x7f0801b6;
    public static final int ic_menu_trip_history = 0x7f0801b7;
    /**
     * This field is 0x7f0801b8, while menu_vehile further down is a separate constant at
     * 0x7f0801f9.
     */
    public static final int ic_menu_vehicle;
    public static final int ic_menu_wallet = 0x7f0801b9;
    public static final int ic_message = 0x7f0801ba;
    public static final int ic_mtrl_checked_circle = 0x7f0801bb;
    public static final int ic_mtrl_chip_checked_black = 0x7f0801bc;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0801bd;
    public static final int ic_mtrl_chip_close_circle = 0x7f0801be;
    public static final int ic_my_location = 0x7f0801bf;
    public static final int ic_my_wallet_topup = 0x7f0801c0;
    public static final int ic_my_wallet_withdraw = 0x7f0801c1;
    public static final int ic_navigate_next_black_40dp = 0x7f0801c2;
    public static final int ic_navigation_black_24dp_driver = 0x7f0801c3;
    public static final int ic_near_me_white_40dp = 0x7f0801c4;
    public static final int ic_next_in_profile_menu = 0x7f0801c5;
    public static final int ic_note = 0x7f0801c6;
    /**
     * Three blank finals, assigned 0x7f0801c7, 0x7f0801c8 and 0x7f0801c9.
     */
    public static final int ic_notification_default;
    public static final int ic_notify_web;
    public static final int ic_offline_moon;
    public static final int ic_password_lock = 0x7f0801ca;
    /**
     * Set to 0x7f0801cb later, between ic_password_lock and ic_person_white_80dp.
     */
    public static final int ic_payment;
    public static final int ic_person_white_80dp = 0x7f0801cc;
    public static final int ic_phone_call = 0x7f0801cd;
    public static final int ic_photo_library_black_24dp = 0x7f0801ce;
    /**
     * Among the pin fields, this one (0x7f0801cf), ic_pin_in_drop_location_start (0x7f0801d4) and
     * ic_pin_inactive (0x7f0801d5) are blank finals. The other four are inline constants.
     */
    public static final int ic_pin_active;
    public static final int ic_pin_address_end = 0x7f0801d0;
    public static final int ic_pin_address_start = 0x7f0801d1;
    public static final int ic_pin_in_drop_location = 0x7f0801d2;
    public static final int ic_pin_in_drop_location_shadow = 0x7f0801d3;
    public static final int ic_pin_in_drop_location_start;
    public static final int ic_pin_inactive;
    public static final int ic_power_settings_new_black_60dp = 0x7f0801d6;
    /**
     * Assigned 0x7f0801d7 later. ic_profile_settings is the other blank final in the profile run,
     * at 0x7f0801db.
     */
    public static final int ic_profile_help;
    public static final int ic_profile_level = 0x7f0801d8;
    public static final int ic_profile_places = 0x7f0801d9;
    public static final int ic_profile_promo = 0x7f0801da;
    public static final int ic_profile_settings;
    public static final int ic_promotion = 0x7f0801dc;
    public static final int ic_promotion_2 = 0x7f0801dd;
    public static final int ic_promotion_code = 0x7f0801de;
    public static final int ic_qr_code = 0x7f0801df;
    public static final int ic_rate_accept = 0x7f0801e0;
    public static final int ic_rate_by_user = 0x7f0801e1;
    public static final int ic_rate_cancel = 0x7f0801e2;
    public static final int ic_refresh_black_40dp = 0x7f0801e3;
    public static final int ic_reload = 0x7f0801e4;
    public static final int ic_reload_press = 0x7f0801e5;
    public static final int ic_retry_in_splash = 0x7f0801e6;
    public static final int ic_search_empty = 0x7f0801e7;
    public static final int ic_search_icon = 0x7f0801e8;
    public static final int ic_select_via_map = 0x7f0801e9;
    public static final int ic_setup_location = 0x7f0801ea;
    public static final int ic_share_black_40dp = 0x7f0801eb;
    /**
     * The plain and purple filled stars are blank finals at 0x7f0801ec and 0x7f0801ed. The yellow
     * and stroke stars are constants at 0x7f0801ee and 0x7f0801ef.
     */
    public static final int ic_star_fill;
    public static final int ic_star_fill_purple;
    public static final int ic_star_fill_yellow = 0x7f0801ee;
    public static final int ic_star_stroke = 0x7f0801ef;
    public static final int ic_switch_camera_black_40dp = 0x7f0801f0;
    /**
     * Set to 0x7f0801f1 in the static initializer, between the camera-switch and tip icons.
     */
    public static final int ic_system_update_black_24dp;
    public static final int ic_tip = 0x7f0801f2;
    /**
     * The four transaction fields are blank finals in cash, credit, failed, pending order, taking
     * 0x7f0801f3 to 0x7f0801f6.
     */
    public static final int ic_transaction_cash;
    public static final int ic_transaction_credit;
    public static final int ic_transaction_failed;
    public static final int ic_transaction_pending;
    public static final int ic_trips_count = 0x7f0801f7;
    /**
     * This is the last blank final in the class and the last ic_ field, assigned 0x7f0801f8.
     */
    public static final int ic_up_arrow;
    public static final int menu_vehile = 0x7f0801f9;
    public static final int momo_back = 0x7f0801fa;
    public static final int momo_lock_symbol = 0x7f0801fb;
    public static final int momo_logo = 0x7f0801fc;
    public static final int momoclose = 0x7f0801fd;
    /**
     * The mtrl_ names take nine values, from 0x7f0801fe to 0x7f080206.
     */
    public static final int mtrl_dialog_background = 0x7f0801fe;
    public static final int mtrl_dropdown_arrow = 0x7f0801ff;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080200;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080201;
    public static final int mtrl_ic_cancel = 0x7f080202;
    public static final int mtrl_ic_error = 0x7f080203;
    public static final int mtrl_popupmenu_background = 0x7f080204;
    public static final int mtrl_popupmenu_background_dark = 0x7f080205;
    public static final int mtrl_tabs_default_indicator = 0x7f080206;
    public static final int navigation_empty_icon = 0x7f080207;
    /**
     * The notification-related run spans twelve fields, from 0x7f080208 to
     * notify_panel_notification_icon_bg at 0x7f080213.
     */
    public static final int notification_action_background = 0x7f080208;
    public static final int notification_bg = 0x7f080209;
    public static final int notification_bg_low = 0x7f08020a;
    public static final int notification_bg_low_normal = 0x7f08020b;
    public static final int notification_bg_low_pressed = 0x7f08020c;
    public static final int notification_bg_normal = 0x7f08020d;
    public static final int notification_bg_normal_pressed = 0x7f08020e;
    public static final int notification_icon_background = 0x7f08020f;
    public static final int notification_template_icon_bg = 0x7f080210;
    public static final int notification_template_icon_low_bg = 0x7f080211;
    public static final int notification_tile_bg = 0x7f080212;
    public static final int notify_panel_notification_icon_bg = 0x7f080213;
    public static final int onboarding_indicator_bg = 0x7f080214;
    public static final int onboarding_indicator_progress = 0x7f080215;
    public static final int rounded_corner = 0x7f080216;
    public static final int test_custom_background = 0x7f080217;
    public static final int tooltip_frame_dark = 0x7f080218;
    public static final int tooltip_frame_light = 0x7f080219;
    public static final int triangle_black = 0x7f08021a;
    /**
     * The ucrop_ names take the final 19 values, from 0x7f08021b to 0x7f08022d.
     */
    public static final int ucrop_crop = 0x7f08021b;
    public static final int ucrop_ic_angle = 0x7f08021c;
    public static final int ucrop_ic_crop = 0x7f08021d;
    public static final int ucrop_ic_crop_unselected = 0x7f08021e;
    public static final int ucrop_ic_cross = 0x7f08021f;
    public static final int ucrop_ic_done = 0x7f080220;
    public static final int ucrop_ic_next = 0x7f080221;
    public static final int ucrop_ic_reset = 0x7f080222;
    public static final int ucrop_ic_rotate = 0x7f080223;
    public static final int ucrop_ic_rotate_unselected = 0x7f080224;
    public static final int ucrop_ic_scale = 0x7f080225;
    public static final int ucrop_ic_scale_unselected = 0x7f080226;
    public static final int ucrop_rotate = 0x7f080227;
    public static final int ucrop_scale = 0x7f080228;
    public static final int ucrop_shadow_upside = 0x7f080229;
    public static final int ucrop_vector_ic_crop = 0x7f08022a;
    public static final int ucrop_vector_loader = 0x7f08022b;
    public static final int ucrop_vector_loader_animated = 0x7f08022c;
    /**
     * This is the highest value in the class, 0x7f080075 + 440 for the 441st field. A field
     * appended after it would continue the run at 0x7f08022e.
     */
    public static final int ucrop_wrapper_controls_shape = 0x7f08022d;

    static {
        // This block runs once, when the class is initialized. Java requires every blank static
        // final above to be definitely assigned here exactly once, so omitting or repeating an
        // assignment fails compilation. The assignments follow declaration order, so their values
        // ascend too.
        bg_billing_fare_info = 0x7f0800ce;
        bg_billing_fare_info_2 = 0x7f0800cf;
        bg_btn_stroke_indigo_blue = 0x7f0800de;
        bg_btn_stroke_tangerine = 0x7f0800df;
        bg_call_activity = 0x7f0800e2;
        bg_car_holder = 0x7f0800e5;
        bg_check_box_indigo_blue = 0x7f0800ea;
        bg_check_box_orange = 0x7f0800eb;
        bg_city_shadow = 0x7f0800ee;
        bg_image_template = 0x7f0800fa;
        bg_image_template_2 = 0x7f0800fb;
        bg_on_boarding_page_1 = 0x7f080103;
        bg_on_boarding_page_2 = 0x7f080104;
        bg_on_boarding_page_3 = 0x7f080105;
        bg_payment_item_selected = 0x7f080108;
        bg_profile_menu_block = 0x7f08010b;
        bg_profile_menu_favorite = 0x7f08010c;
        bg_promotion_failed = 0x7f080111;
        bg_promotion_success = 0x7f080112;
        bg_register_input_error = 0x7f080115;
        bg_stroke_pale_grey_c6 = 0x7f08011d;
        bg_trip_history_date_item_client = 0x7f080125;
        bg_trip_history_date_item_client_active = 0x7f080126;
        // From here on, the assignments cover the non-bg_ blank finals, starting with the lone
        // btn_delete at 0x7f080138.
        btn_delete = 0x7f080138;
        btn_next_in_sign_view = 0x7f08013a;
        document_place_holder_rider = 0x7f08015e;
        empty = 0x7f08015f;
        // The ic_ assignments take up the rest of the block. Each value fills the gap left between
        // its inline-initialized neighbours.
        ic_account_verified = 0x7f080166;
        ic_avatar_place_holder = 0x7f080168;
        ic_block_black_24dp = 0x7f08016d;
        ic_call_mute = 0x7f08017c;
        ic_call_mute_off = 0x7f08017d;
        ic_call_pause = 0x7f08017e;
        ic_call_pause_off = 0x7f08017f;
        ic_call_speaker = 0x7f080180;
        ic_call_speaker_off = 0x7f080181;
        ic_camera = 0x7f080182;
        ic_check_black_24dp = 0x7f080186;
        ic_check_circle_black_24dp = 0x7f080187;
        ic_clear_black_40 = 0x7f080189;
        ic_company_favorite_place = 0x7f08018c;
        ic_error_orange_60dp = 0x7f080198;
        ic_final_back_client = 0x7f080199;
        ic_final_back_driver = 0x7f08019a;
        ic_final_promo = 0x7f08019b;
        ic_final_wallet = 0x7f08019c;
        ic_go_home = 0x7f08019f;
        ic_help = 0x7f0801a0;
        ic_location_end = 0x7f0801a8;
        ic_location_start = 0x7f0801a9;
        ic_menu_vehicle = 0x7f0801b8;
        ic_notification_default = 0x7f0801c7;
        ic_notify_web = 0x7f0801c8;
        ic_offline_moon = 0x7f0801c9;
        ic_payment = 0x7f0801cb;
        ic_pin_active = 0x7f0801cf;
        ic_pin_in_drop_location_start = 0x7f0801d4;
        ic_pin_inactive = 0x7f0801d5;
        ic_profile_help = 0x7f0801d7;
        ic_profile_settings = 0x7f0801db;
        ic_star_fill = 0x7f0801ec;
        ic_star_fill_purple = 0x7f0801ed;
        ic_system_update_black_24dp = 0x7f0801f1;
        ic_transaction_cash = 0x7f0801f3;
        ic_transaction_credit = 0x7f0801f4;
        ic_transaction_failed = 0x7f0801f5;
        ic_transaction_pending = 0x7f0801f6;
        // This is the final assignment. After it, all 78 blank finals hold values, and the whole
        // class covers 0x7f080075 to 0x7f08022d without repeats.
        ic_up_arrow = 0x7f0801f8;
    }
}
