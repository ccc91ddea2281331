/*
 * Holds integer ids as public static final int fields of a final class, named after layout
 * measurements, with no methods and no instance state. Most fields are compile-time constants, so
 * their values are copied into any class that reads them when that class is compiled. The thirty
 * fields declared without an initialiser get their values in the static block at the end, so they
 * are read at run time and their first access triggers class initialisation. In declaration order
 * the values climb by one from 2131165184 to 2131165642, and the static-block fields fill the gaps
 * left among the initialised ones.
 */
package app.resources;

/**
 * Declared final so no subclass can be made, and every member is static, so callers read the ids
 * through the class name and never need an instance. The fields are sorted by character code,
 * which puts the capitalised names first and orders digits as text, and the ids follow that same
 * order.
 */
public final class Dimens {
    /**
     * First and lowest id, and the base of the sequence: any field's value equals 2131165184 plus
     * its position among the field declarations. For example, the last field sits 458 places
     * later, and 2131165184 + 458 gives 2131165642, the value written on it.
     */
    public static final int WheelIndicatorSize = 2131165184;
    /**
     * The three names below that start with a capital letter come before all lowercase names
     * because uppercase letters have lower character codes. Their ids therefore take the first
     * slots, 2131165185 to 2131165187.
     */
    public static final int WheelItemSpace = 2131165185;
    public static final int WheelItemTextSize = 2131165186;
    public static final int WheelMargins = 2131165187;
    /**
     * Start of the abc_ run of names, which continues the one-step sequence without gaps up to
     * abc_text_size_title_material_toolbar. Every field here is a compile-time constant, so it can
     * be used in switch case labels and annotation values.
     */
    public static final int abc_action_bar_content_inset_material = 2131165188;
    public static final int abc_action_bar_content_inset_with_nav = 2131165189;
    public static final int abc_action_bar_default_height_material = 2131165190;
    public static final int abc_action_bar_default_padding_end_material = 2131165191;
    public static final int abc_action_bar_default_padding_start_material = 2131165192;
    public static final int abc_action_bar_elevation_material = 2131165193;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165195;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165196;
    public static final int abc_action_bar_stacked_max_height = 2131165197;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165198;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165200;
    public static final int abc_action_button_min_height_material = 2131165201;
    public static final int abc_action_button_min_width_material = 2131165202;
    public static final int abc_action_button_min_width_overflow_material = 2131165203;
    public static final int abc_alert_dialog_button_bar_height = 2131165204;
    public static final int abc_alert_dialog_button_dimen = 2131165205;
    public static final int abc_button_inset_horizontal_material = 2131165206;
    public static final int abc_button_inset_vertical_material = 2131165207;
    public static final int abc_button_padding_horizontal_material = 2131165208;
    public static final int abc_button_padding_vertical_material = 2131165209;
    public static final int abc_cascading_menus_min_smallest_width = 2131165210;
    public static final int abc_config_prefDialogWidth = 2131165211;
    public static final int abc_control_corner_material = 2131165212;
    public static final int abc_control_inset_material = 2131165213;
    public static final int abc_control_padding_material = 2131165214;
    public static final int abc_dialog_corner_radius_material = 2131165215;
    public static final int abc_dialog_fixed_height_major = 2131165216;
    public static final int abc_dialog_fixed_height_minor = 2131165217;
    public static final int abc_dialog_fixed_width_major = 2131165218;
    public static final int abc_dialog_fixed_width_minor = 2131165219;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;
    public static final int abc_dialog_list_padding_top_no_title = 2131165221;
    public static final int abc_dialog_min_width_major = 2131165222;
    public static final int abc_dialog_min_width_minor = 2131165223;
    public static final int abc_dialog_padding_material = 2131165224;
    public static final int abc_dialog_padding_top_material = 2131165225;
    public static final int abc_dialog_title_divider_material = 2131165226;
    /**
     * These fields and their light counterpart are separate ids, one apart, even though the names
     * differ only in the final word. A caller that mixes them up gets the other id with no compile
     * error, because both are plain int values.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165227;
    public static final int abc_disabled_alpha_material_light = 2131165228;
    public static final int abc_dropdownitem_icon_width = 2131165229;
    public static final int abc_dropdownitem_text_padding_left = 2131165230;
    public static final int abc_dropdownitem_text_padding_right = 2131165231;
    public static final int abc_edit_text_inset_bottom_material = 2131165232;
    public static final int abc_edit_text_inset_horizontal_material = 2131165233;
    public static final int abc_edit_text_inset_top_material = 2131165234;
    public static final int abc_floating_window_z = 2131165235;
    public static final int abc_list_item_height_large_material = 2131165236;
    public static final int abc_list_item_height_material = 2131165237;
    public static final int abc_list_item_height_small_material = 2131165238;
    public static final int abc_list_item_padding_horizontal_material = 2131165239;
    public static final int abc_panel_menu_list_width = 2131165240;
    public static final int abc_progress_bar_height_material = 2131165241;
    public static final int abc_search_view_preferred_height = 2131165242;
    public static final int abc_search_view_preferred_width = 2131165243;
    public static final int abc_seekbar_track_background_height_material = 2131165244;
    public static final int abc_seekbar_track_progress_height_material = 2131165245;
    public static final int abc_select_dialog_padding_start_material = 2131165246;
    public static final int abc_switch_padding = 2131165247;
    /**
     * The text-size names in this run are ordered by character code, so body_1 and body_2 come
     * before button, and display_1 to display_4 follow caption. Their ids rise by one in that
     * order, from 2131165248 to 2131165265.
     */
    public static final int abc_text_size_body_1_material = 2131165248;
    public static final int abc_text_size_body_2_material = 2131165249;
    public static final int abc_text_size_button_material = 2131165250;
    public static final int abc_text_size_caption_material = 2131165251;
    public static final int abc_text_size_display_1_material = 2131165252;
    public static final int abc_text_size_display_2_material = 2131165253;
    public static final int abc_text_size_display_3_material = 2131165254;
    public static final int abc_text_size_display_4_material = 2131165255;
    public static final int abc_text_size_headline_material = 2131165256;
    public static final int abc_text_size_large_material = 2131165257;
    public static final int abc_text_size_medium_material = 2131165258;
    public static final int abc_text_size_menu_header_material = 2131165259;
    public static final int abc_text_size_menu_material = 2131165260;
    public static final int abc_text_size_small_material = 2131165261;
    public static final int abc_text_size_subhead_material = 2131165262;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165263;
    public static final int abc_text_size_title_material = 2131165264;
    public static final int abc_text_size_title_material_toolbar = 2131165265;
    /**
     * actionBarSize and the next field, action_bar_size, are different fields with different ids,
     * 2131165266 and 2131165267, not aliases of each other. Uppercase B sorts before the
     * underscore, which is why this name comes first.
     */
    public static final int actionBarSize = 2131165266;
    public static final int action_bar_size = 2131165267;
    /**
     * Ordinary constants that continue the sequence; activity_vertical_margin follows
     * activity_horizontal_margin because h sorts before v.
     */
    public static final int activity_horizontal_margin = 2131165268;
    public static final int activity_vertical_margin = 2131165269;
    public static final int appcompat_dialog_background_inset = 2131165270;
    /**
     * First of the thirty blank finals: declared without a value and assigned 2131165271 in the
     * static block. The language requires that assignment to happen exactly once before
     * initialisation ends, so deleting it or adding a second one fails to compile.
     */
    public static final int back_image_view_padding;
    /**
     * Blank final like the one above, assigned 2131165272 in the static block; together with the
     * next field it fills the slots between 2131165271 and 2131165274.
     */
    public static final int base_dashed_line_len;
    public static final int base_dashed_line_space;
    /**
     * Initialised constants resume here at 2131165274, right after the three static-block ids
     * 2131165271 to 2131165273, so the combined sequence has no hole and no repeat.
     */
    public static final int base_divider_size = 2131165274;
    public static final int base_map_marker_info_max_width = 2131165275;
    public static final int base_map_marker_size = 2131165276;
    /**
     * base_map_window_info_elevation and the next two margin fields are blank finals set in the
     * static block, to 2131165277, 2131165278 and 2131165279. Because they are not constant
     * expressions, callers cannot use them as case labels in a switch statement.
     */
    public static final int base_map_window_info_elevation;
    public static final int base_margin_to_edge;
    public static final int base_margin_to_edge_2;
    /**
     * base_margin_to_edge_222 is its own field with id 2131165280, unrelated to
     * base_margin_to_edge_2 just above apart from sorting next to it. The digits in the names are
     * compared as characters, not numbers.
     */
    public static final int base_margin_to_edge_222 = 2131165280;
    public static final int base_margin_to_edge_4 = 2131165281;
    /**
     * In this family only base_margin_to_edge_double is a blank final, with 2131165282 from the
     * static block, while base_margin_to_edge_four, half and triple are compile-time constants.
     * Code that uses the family in a switch can therefore take every member except this one as a
     * label.
     */
    public static final int base_margin_to_edge_double;
    public static final int base_margin_to_edge_four = 2131165283;
    public static final int base_margin_to_edge_half = 2131165284;
    public static final int base_margin_to_edge_triple = 2131165285;
    public static final int base_margin_top_in_pick_location = 2131165286;
    /**
     * base_space_between_items and the _small variant are blank finals, set to 2131165287 and
     * 2131165288, while base_space_between_items_smallest is a constant at 2131165289. The three
     * stay in one-step order even though they get their values at different times.
     */
    public static final int base_space_between_items;
    public static final int base_space_between_items_small;
    public static final int base_space_between_items_smallest = 2131165289;
    /**
     * The bottom_var_view names below are taken as written; they are ordinary constants continuing
     * the sequence at 2131165290.
     */
    public static final int bottom_var_view_tab_btn_size = 2131165290;
    public static final int bottom_var_view_tab_text_size = 2131165291;
    public static final int button_favorited_places_item = 2131165292;
    public static final int button_favorited_places_item_2 = 2131165293;
    /**
     * Blank final assigned 2131165294 in the static block; button_height_for_address and
     * button_height_half after it are constants, so a change to this value reaches callers at run
     * time while theirs are fixed when the callers are compiled.
     */
    public static final int button_height;
    public static final int button_height_for_address = 2131165295;
    public static final int button_height_half = 2131165296;
    public static final int button_payment_method_info = 2131165297;
    /**
     * cardview ids and the chat_ run after them are plain constants, climbing from 2131165298 to
     * 2131165309 with no gaps.
     */
    public static final int cardview_compat_inset_shadow = 2131165298;
    public static final int cardview_default_elevation = 2131165299;
    public static final int cardview_default_radius = 2131165300;
    public static final int chat_input_text_margin_h = 2131165301;
    public static final int chat_input_text_margin_v = 2131165302;
    public static final int chat_input_text_padding_h = 2131165303;
    public static final int chat_input_text_padding_v = 2131165304;
    public static final int chat_input_text_size = 2131165305;
    public static final int chat_msg_margin_other_side = 2131165306;
    public static final int chat_msg_padding_bottom = 2131165307;
    public static final int chat_msg_padding_h = 2131165308;
    public static final int chat_msg_padding_top = 2131165309;
    public static final int compat_button_inset_horizontal_material = 2131165310;
    public static final int compat_button_inset_vertical_material = 2131165311;
    public static final int compat_button_padding_horizontal_material = 2131165312;
    public static final int compat_button_padding_vertical_material = 2131165313;
    public static final int compat_control_corner_material = 2131165314;
    public static final int compat_notification_large_icon_max_height = 2131165315;
    public static final int compat_notification_large_icon_max_width = 2131165316;
    /**
     * confirm_service_height and confirm_service_height_2 are blank finals set to 2131165317 and
     * 2131165318; confirm_service_width_min after them is a constant at 2131165319.
     */
    public static final int confirm_service_height;
    public static final int confirm_service_height_2;
    public static final int confirm_service_width_min = 2131165319;
    /**
     * Only the 2dp corner radius is a blank final, assigned 2131165320 in the static block; the
     * 4dp and 8dp entries are constants. The dp figures in these names are words in an identifier,
     * and the id values do not encode them.
     */
    public static final int corners_radius_2dp;
    public static final int corners_radius_4dp = 2131165321;
    public static final int corners_radius_8dp = 2131165322;
    /**
     * default_dimension is an ordinary id in the sequence, not a fallback value, and nothing in
     * this class returns it in place of another id.
     */
    public static final int default_dimension = 2131165323;
    /**
     * The design_ run is contiguous from 2131165324 to 2131165369 and holds only constants; names
     * that share a long prefix, such as the bottom_navigation group, sort by their differing tail.
     */
    public static final int design_appbar_elevation = 2131165324;
    public static final int design_bottom_navigation_active_item_max_width = 2131165325;
    public static final int design_bottom_navigation_active_item_min_width = 2131165326;
    public static final int design_bottom_navigation_active_text_size = 2131165327;
    public static final int design_bottom_navigation_elevation = 2131165328;
    public static final int design_bottom_navigation_height = 2131165329;
    public static final int design_bottom_navigation_icon_size = 2131165330;
    public static final int design_bottom_navigation_item_max_width = 2131165331;
    public static final int design_bottom_navigation_item_min_width = 2131165332;
    public static final int design_bottom_navigation_margin = 2131165333;
    public static final int design_bottom_navigation_shadow_height = 2131165334;
    public static final int design_bottom_navigation_text_size = 2131165335;
    public static final int design_bottom_sheet_elevation = 2131165336;
    public static final int design_bottom_sheet_modal_elevation = 2131165337;
    public static final int design_bottom_sheet_peek_height_min = 2131165338;
    public static final int design_fab_border_width = 2131165339;
    public static final int design_fab_elevation = 2131165340;
    public static final int design_fab_image_size = 2131165341;
    public static final int design_fab_size_mini = 2131165342;
    public static final int design_fab_size_normal = 2131165343;
    public static final int design_fab_translation_z_hovered_focused = 2131165344;
    public static final int design_fab_translation_z_pressed = 2131165345;
    public static final int design_navigation_elevation = 2131165346;
    public static final int design_navigation_icon_padding = 2131165347;
    public static final int design_navigation_icon_size = 2131165348;
    public static final int design_navigation_item_horizontal_padding = 2131165349;
    public static final int design_navigation_item_icon_padding = 2131165350;
    public static final int design_navigation_max_width = 2131165351;
    public static final int design_navigation_padding_bottom = 2131165352;
    public static final int design_navigation_separator_vertical_padding = 2131165353;
    public static final int design_snackbar_action_inline_max_width = 2131165354;
    public static final int design_snackbar_action_text_color_alpha = 2131165355;
    public static final int design_snackbar_background_corner_radius = 2131165356;
    public static final int design_snackbar_elevation = 2131165357;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165358;
    public static final int design_snackbar_max_width = 2131165359;
    public static final int design_snackbar_min_width = 2131165360;
    public static final int design_snackbar_padding_horizontal = 2131165361;
    public static final int design_snackbar_padding_vertical = 2131165362;
    public static final int design_snackbar_padding_vertical_2lines = 2131165363;
    public static final int design_snackbar_text_size = 2131165364;
    public static final int design_tab_max_width = 2131165365;
    public static final int design_tab_scrollable_min_width = 2131165366;
    public static final int design_tab_text_size = 2131165367;
    public static final int design_tab_text_size_2line = 2131165368;
    public static final int design_textinput_caption_translate_y = 2131165369;
    /**
     * The dialog_ text and corner ids are constants at 2131165370 to 2131165373, directly ahead of
     * the two disabled_alpha fields.
     */
    public static final int dialog_btn_text_size = 2131165370;
    public static final int dialog_corner_radius = 2131165371;
    public static final int dialog_message_text_size = 2131165372;
    public static final int dialog_title_text_size = 2131165373;
    public static final int disabled_alpha_material_dark = 2131165374;
    public static final int disabled_alpha_material_light = 2131165375;
    /**
     * Blank final with id 2131165376, which also checks the base rule: its declaration is 192
     * places after the first field, and 2131165184 + 192 = 2131165376.
     */
    public static final int dp_10;
    /**
     * drag_area_height and the three driver_finding fields after it are blank finals, assigned
     * 2131165377 to 2131165380 in the static block in the same order as declared here.
     */
    public static final int drag_area_height;
    public static final int driver_finding_icon_margin_bottom;
    public static final int driver_finding_icon_size;
    public static final int driver_finding_size;
    /**
     * Constants resume at 2131165381 right after the static-block run ending at 2131165380,
     * keeping the sequence unbroken.
     */
    public static final int elevation_4dp = 2131165381;
    public static final int fastscroll_default_thickness = 2131165382;
    public static final int fastscroll_margin = 2131165383;
    public static final int fastscroll_minimum_range = 2131165384;
    public static final int find_driver_translate_y_at_launch = 2131165385;
    public static final int fingerprint_icon_size = 2131165386;
    public static final int highlight_alpha_material_colored = 2131165387;
    public static final int highlight_alpha_material_dark = 2131165388;
    public static final int highlight_alpha_material_light = 2131165389;
    public static final int hint_alpha_material_dark = 2131165390;
    public static final int hint_alpha_material_light = 2131165391;
    public static final int hint_pressed_alpha_material_dark = 2131165392;
    public static final int hint_pressed_alpha_material_light = 2131165393;
    public static final int home_service_max_height = 2131165394;
    /**
     * The two ic_marker sizes are blank finals set to 2131165395 and 2131165396; the
     * item_touch_helper constants pick up at 2131165397.
     */
    public static final int ic_marker_default_size;
    public static final int ic_marker_default_size_without_animation;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165397;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165398;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165399;
    public static final int line_length_min = 2131165400;
    public static final int line_width = 2131165401;
    /**
     * map_driver_icon_size is a constant at 2131165402, while map_driver_icon_size_2 is a blank
     * final at 2131165403, so only the first can appear in constant expressions.
     */
    public static final int map_driver_icon_size = 2131165402;
    public static final int map_driver_icon_size_2;
    public static final int material_emphasis_disabled = 2131165404;
    public static final int material_emphasis_high_type = 2131165405;
    public static final int material_emphasis_medium = 2131165406;
    /**
     * The two material_text_view_test fields are ordinary constants like their neighbours; they
     * get no special handling in this class.
     */
    public static final int material_text_view_test_line_height = 2131165407;
    public static final int material_text_view_test_line_height_override = 2131165408;
    /**
     * Start of the mtrl_ run, the longest contiguous block of constants, reaching 2131165571 at
     * mtrl_transition_shared_axis_slide_distance. None of its fields is assigned in the static
     * block.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131165409;
    public static final int mtrl_alert_dialog_background_inset_end = 2131165410;
    public static final int mtrl_alert_dialog_background_inset_start = 2131165411;
    public static final int mtrl_alert_dialog_background_inset_top = 2131165412;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131165413;
    public static final int mtrl_badge_horizontal_edge_offset = 2131165414;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131165415;
    public static final int mtrl_badge_radius = 2131165416;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131165417;
    public static final int mtrl_badge_text_size = 2131165418;
    public static final int mtrl_badge_with_text_radius = 2131165419;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165420;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165421;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165422;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165423;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165424;
    public static final int mtrl_bottomappbar_height = 2131165425;
    public static final int mtrl_btn_corner_radius = 2131165426;
    public static final int mtrl_btn_dialog_btn_min_width = 2131165427;
    public static final int mtrl_btn_disabled_elevation = 2131165428;
    public static final int mtrl_btn_disabled_z = 2131165429;
    public static final int mtrl_btn_elevation = 2131165430;
    public static final int mtrl_btn_focused_z = 2131165431;
    public static final int mtrl_btn_hovered_z = 2131165432;
    public static final int mtrl_btn_icon_btn_padding_left = 2131165433;
    public static final int mtrl_btn_icon_padding = 2131165434;
    public static final int mtrl_btn_inset = 2131165435;
    public static final int mtrl_btn_letter_spacing = 2131165436;
    public static final int mtrl_btn_padding_bottom = 2131165437;
    public static final int mtrl_btn_padding_left = 2131165438;
    public static final int mtrl_btn_padding_right = 2131165439;
    public static final int mtrl_btn_padding_top = 2131165440;
    public static final int mtrl_btn_pressed_z = 2131165441;
    public static final int mtrl_btn_stroke_size = 2131165442;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165443;
    public static final int mtrl_btn_text_btn_padding_left = 2131165444;
    public static final int mtrl_btn_text_btn_padding_right = 2131165445;
    public static final int mtrl_btn_text_size = 2131165446;
    public static final int mtrl_btn_z = 2131165447;
    public static final int mtrl_calendar_action_height = 2131165448;
    public static final int mtrl_calendar_action_padding = 2131165449;
    public static final int mtrl_calendar_bottom_padding = 2131165450;
    public static final int mtrl_calendar_content_padding = 2131165451;
    public static final int mtrl_calendar_day_corner = 2131165452;
    public static final int mtrl_calendar_day_height = 2131165453;
    public static final int mtrl_calendar_day_horizontal_padding = 2131165454;
    public static final int mtrl_calendar_day_today_stroke = 2131165455;
    public static final int mtrl_calendar_day_vertical_padding = 2131165456;
    public static final int mtrl_calendar_day_width = 2131165457;
    public static final int mtrl_calendar_days_of_week_height = 2131165458;
    public static final int mtrl_calendar_dialog_background_inset = 2131165459;
    public static final int mtrl_calendar_header_content_padding = 2131165460;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165461;
    public static final int mtrl_calendar_header_divider_thickness = 2131165462;
    public static final int mtrl_calendar_header_height = 2131165463;
    public static final int mtrl_calendar_header_height_fullscreen = 2131165464;
    public static final int mtrl_calendar_header_selection_line_height = 2131165465;
    public static final int mtrl_calendar_header_text_padding = 2131165466;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165467;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131165468;
    public static final int mtrl_calendar_landscape_header_width = 2131165469;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165470;
    public static final int mtrl_calendar_month_horizontal_padding = 2131165471;
    public static final int mtrl_calendar_month_vertical_padding = 2131165472;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131165473;
    public static final int mtrl_calendar_navigation_height = 2131165474;
    public static final int mtrl_calendar_navigation_top_padding = 2131165475;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165476;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165477;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165478;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165479;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165480;
    public static final int mtrl_calendar_text_input_padding_top = 2131165481;
    public static final int mtrl_calendar_title_baseline_to_top = 2131165482;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165483;
    public static final int mtrl_calendar_year_corner = 2131165484;
    public static final int mtrl_calendar_year_height = 2131165485;
    public static final int mtrl_calendar_year_horizontal_padding = 2131165486;
    public static final int mtrl_calendar_year_vertical_padding = 2131165487;
    public static final int mtrl_calendar_year_width = 2131165488;
    public static final int mtrl_card_checked_icon_margin = 2131165489;
    public static final int mtrl_card_checked_icon_size = 2131165490;
    public static final int mtrl_card_corner_radius = 2131165491;
    public static final int mtrl_card_dragged_z = 2131165492;
    public static final int mtrl_card_elevation = 2131165493;
    public static final int mtrl_card_spacing = 2131165494;
    public static final int mtrl_chip_pressed_translation_z = 2131165495;
    public static final int mtrl_chip_text_size = 2131165496;
    public static final int mtrl_edittext_rectangle_top_offset = 2131165497;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165498;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165499;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165500;
    public static final int mtrl_extended_fab_bottom_padding = 2131165501;
    public static final int mtrl_extended_fab_corner_radius = 2131165502;
    public static final int mtrl_extended_fab_disabled_elevation = 2131165503;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131165504;
    public static final int mtrl_extended_fab_elevation = 2131165505;
    public static final int mtrl_extended_fab_end_padding = 2131165506;
    public static final int mtrl_extended_fab_end_padding_icon = 2131165507;
    public static final int mtrl_extended_fab_icon_size = 2131165508;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131165509;
    public static final int mtrl_extended_fab_min_height = 2131165510;
    public static final int mtrl_extended_fab_min_width = 2131165511;
    public static final int mtrl_extended_fab_start_padding = 2131165512;
    public static final int mtrl_extended_fab_start_padding_icon = 2131165513;
    public static final int mtrl_extended_fab_top_padding = 2131165514;
    public static final int mtrl_extended_fab_translation_z_base = 2131165515;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165516;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131165517;
    public static final int mtrl_fab_elevation = 2131165518;
    public static final int mtrl_fab_min_touch_target = 2131165519;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165520;
    public static final int mtrl_fab_translation_z_pressed = 2131165521;
    /**
     * The ripple alpha ids, like the other alpha names in this class, are ordinary int ids in the
     * sequence; the words in their names do not change how they are stored or read.
     */
    public static final int mtrl_high_ripple_default_alpha = 2131165522;
    public static final int mtrl_high_ripple_focused_alpha = 2131165523;
    public static final int mtrl_high_ripple_hovered_alpha = 2131165524;
    public static final int mtrl_high_ripple_pressed_alpha = 2131165525;
    public static final int mtrl_large_touch_target = 2131165526;
    public static final int mtrl_low_ripple_default_alpha = 2131165527;
    public static final int mtrl_low_ripple_focused_alpha = 2131165528;
    public static final int mtrl_low_ripple_hovered_alpha = 2131165529;
    public static final int mtrl_low_ripple_pressed_alpha = 2131165530;
    public static final int mtrl_min_touch_target_size = 2131165531;
    public static final int mtrl_navigation_elevation = 2131165532;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165533;
    public static final int mtrl_navigation_item_icon_padding = 2131165534;
    public static final int mtrl_navigation_item_icon_size = 2131165535;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165536;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131165537;
    public static final int mtrl_shape_corner_size_large_component = 2131165538;
    public static final int mtrl_shape_corner_size_medium_component = 2131165539;
    public static final int mtrl_shape_corner_size_small_component = 2131165540;
    public static final int mtrl_slider_halo_radius = 2131165541;
    public static final int mtrl_slider_label_padding = 2131165542;
    public static final int mtrl_slider_label_radius = 2131165543;
    public static final int mtrl_slider_label_square_side = 2131165544;
    public static final int mtrl_slider_thumb_elevation = 2131165545;
    public static final int mtrl_slider_thumb_radius = 2131165546;
    public static final int mtrl_slider_track_height = 2131165547;
    public static final int mtrl_slider_track_side_padding = 2131165548;
    public static final int mtrl_slider_track_top = 2131165549;
    public static final int mtrl_slider_widget_height = 2131165550;
    public static final int mtrl_snackbar_action_text_color_alpha = 2131165551;
    public static final int mtrl_snackbar_background_corner_radius = 2131165552;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165553;
    public static final int mtrl_snackbar_margin = 2131165554;
    public static final int mtrl_switch_thumb_elevation = 2131165555;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165556;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165557;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131165558;
    public static final int mtrl_textinput_box_stroke_width_default = 2131165559;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131165560;
    public static final int mtrl_textinput_counter_margin_start = 2131165561;
    public static final int mtrl_textinput_end_icon_margin_start = 2131165562;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165563;
    public static final int mtrl_textinput_start_icon_margin_end = 2131165564;
    public static final int mtrl_toolbar_default_height = 2131165565;
    public static final int mtrl_tooltip_arrowSize = 2131165566;
    public static final int mtrl_tooltip_cornerSize = 2131165567;
    public static final int mtrl_tooltip_minHeight = 2131165568;
    public static final int mtrl_tooltip_minWidth = 2131165569;
    public static final int mtrl_tooltip_padding = 2131165570;
    public static final int mtrl_transition_shared_axis_slide_distance = 2131165571;
    /**
     * notification_ ids are constants at 2131165572 to 2131165586, just before the otp_verify_view
     * group.
     */
    public static final int notification_action_icon_size = 2131165572;
    public static final int notification_action_text_size = 2131165573;
    public static final int notification_big_circle_margin = 2131165574;
    public static final int notification_content_margin_start = 2131165575;
    public static final int notification_large_icon_height = 2131165576;
    public static final int notification_large_icon_width = 2131165577;
    public static final int notification_main_column_padding_top = 2131165578;
    public static final int notification_media_narrow_margin = 2131165579;
    public static final int notification_right_icon_size = 2131165580;
    public static final int notification_right_side_padding_top = 2131165581;
    public static final int notification_small_icon_background_padding = 2131165582;
    public static final int notification_small_icon_size_as_large = 2131165583;
    public static final int notification_subtext_size = 2131165584;
    public static final int notification_top_pad = 2131165585;
    public static final int notification_top_pad_large_text = 2131165586;
    /**
     * The circle radius is a blank final set to 2131165587, while the text view size and space
     * size next to it are constants at 2131165588 and 2131165589.
     */
    public static final int otp_verify_view_circle_radius;
    public static final int otp_verify_view_text_view_size = 2131165588;
    public static final int otp_verify_view_text_view_space_size = 2131165589;
    /**
     * Blank final assigned 2131165590 in the static block; play_video_btn_size after it is a
     * constant at 2131165591.
     */
    public static final int pick_location_initial_translate_y;
    public static final int play_video_btn_size = 2131165591;
    /**
     * The three polyline widths are blank finals with ids 2131165592 to 2131165594. polyline_width
     * sorts first because it is a prefix of the other two names.
     */
    public static final int polyline_width;
    public static final int polyline_width_overlay;
    public static final int polyline_width_without_animation;
    /**
     * The two qr_code_image sizes are blank finals at 2131165595 and 2131165596, and
     * qr_code_scanner_size is a constant at 2131165597.
     */
    public static final int qr_code_image_icon_size;
    public static final int qr_code_image_size;
    public static final int qr_code_scanner_size = 2131165597;
    /**
     * size_12dp and swipe_height are the last two blank finals, at 2131165598 and 2131165599;
     * every field after them is a compile-time constant.
     */
    public static final int size_12dp;
    public static final int swipe_height;
    /**
     * test_mtrl_calendar_day_cornerSize is a constant at 2131165600 and, with the test fields
     * above, is stored and read the same way as every other id here.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131165600;
    /**
     * The text_size_ names sort as text, not by number: text_size_6_7 and text_size_8_7 come after
     * text_size_46_7 because the character 6 sorts after 4. Their ids follow that order, so
     * text_size_6_7 is 2131165613, higher than text_size_40 at 2131165611.
     */
    public static final int text_size_10 = 2131165601;
    public static final int text_size_11_3 = 2131165602;
    public static final int text_size_12 = 2131165603;
    public static final int text_size_12_7 = 2131165604;
    public static final int text_size_13_3 = 2131165605;
    public static final int text_size_15 = 2131165606;
    public static final int text_size_16 = 2131165607;
    public static final int text_size_20 = 2131165608;
    public static final int text_size_22_7 = 2131165609;
    /**
     * text_size_26_aa sits between text_size_22_7 and text_size_40 by character order and takes id
     * 2131165610 like any other entry.
     */
    public static final int text_size_26_aa = 2131165610;
    public static final int text_size_40 = 2131165611;
    public static final int text_size_46_7 = 2131165612;
    public static final int text_size_6_7 = 2131165613;
    public static final int text_size_8_7 = 2131165614;
    /**
     * The tooltip_ ids are constants at 2131165615 to 2131165622, ordered by the text after the
     * shared prefix.
     */
    public static final int tooltip_corner_radius = 2131165615;
    public static final int tooltip_horizontal_padding = 2131165616;
    public static final int tooltip_margin = 2131165617;
    public static final int tooltip_precise_anchor_extra_offset = 2131165618;
    public static final int tooltip_precise_anchor_threshold = 2131165619;
    public static final int tooltip_vertical_padding = 2131165620;
    public static final int tooltip_y_offset_non_touch = 2131165621;
    public static final int tooltip_y_offset_touch = 2131165622;
    /**
     * The ucrop_ run closes the class with constants from 2131165623 to 2131165642. Names are kept
     * exactly as written, including their spelling, since callers refer to them by that exact
     * identifier.
     */
    public static final int ucrop_default_crop_frame_stoke_width = 2131165623;
    public static final int ucrop_default_crop_grid_stoke_width = 2131165624;
    public static final int ucrop_default_crop_logo_size = 2131165625;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131165626;
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131165627;
    public static final int ucrop_default_crop_rect_min_size = 2131165628;
    public static final int ucrop_height_crop_aspect_ratio_text = 2131165629;
    public static final int ucrop_height_divider_shadow = 2131165630;
    public static final int ucrop_height_horizontal_wheel_progress_line = 2131165631;
    public static final int ucrop_height_wrapper_controls = 2131165632;
    public static final int ucrop_height_wrapper_states = 2131165633;
    public static final int ucrop_margin_horizontal_wheel_progress_line = 2131165634;
    public static final int ucrop_margit_top_widget_text = 2131165635;
    public static final int ucrop_padding_crop_frame = 2131165636;
    public static final int ucrop_progress_size = 2131165637;
    public static final int ucrop_size_dot_scale_text_view = 2131165638;
    public static final int ucrop_size_wrapper_rotate_button = 2131165639;
    public static final int ucrop_text_size_widget_text = 2131165640;
    public static final int ucrop_width_horizontal_wheel_progress_line = 2131165641;
    /**
     * Highest id in the class; with the first field at 2131165184 the 459 fields cover 459
     * consecutive values, so any new field needs a value outside 2131165184 to 2131165642 to avoid
     * sharing an id with an existing one.
     */
    public static final int ucrop_width_middle_wheel_progress_line = 2131165642;

    // These ids are assigned at class initialisation, so they are not compile-time constants.
    static {
        // Assigns the thirty blank finals in declaration order, from 2131165271 to 2131165599.
        // Each must be assigned exactly once here, or the class does not compile. These values are
        // not copied into calling classes, so a change here is seen by callers without recompiling
        // them, unlike a change to an initialised field.
        back_image_view_padding = 2131165271;
        base_dashed_line_len = 2131165272;
        base_dashed_line_space = 2131165273;
        base_map_window_info_elevation = 2131165277;
        base_margin_to_edge = 2131165278;
        base_margin_to_edge_2 = 2131165279;
        // This id, 2131165282, sits between base_margin_to_edge_222 at 2131165280,
        // base_margin_to_edge_4 at 2131165281 and base_margin_to_edge_four at 2131165283, matching
        // its place in the sorted declarations.
        base_margin_to_edge_double = 2131165282;
        base_space_between_items = 2131165287;
        base_space_between_items_small = 2131165288;
        button_height = 2131165294;
        confirm_service_height = 2131165317;
        confirm_service_height_2 = 2131165318;
        corners_radius_2dp = 2131165320;
        // dp_10 is 2131165376, the slot left between disabled_alpha_material_light at 2131165375
        // and drag_area_height at 2131165377 on the next line.
        dp_10 = 2131165376;
        drag_area_height = 2131165377;
        driver_finding_icon_margin_bottom = 2131165378;
        driver_finding_icon_size = 2131165379;
        driver_finding_size = 2131165380;
        // These two ids, 2131165395 and 2131165396, fall between home_service_max_height at
        // 2131165394 and the item_touch_helper constants starting at 2131165397.
        ic_marker_default_size = 2131165395;
        ic_marker_default_size_without_animation = 2131165396;
        map_driver_icon_size_2 = 2131165403;
        otp_verify_view_circle_radius = 2131165587;
        pick_location_initial_translate_y = 2131165590;
        // The three polyline assignments take three consecutive slots, 2131165592 to 2131165594,
        // between play_video_btn_size and the qr_code fields.
        polyline_width = 2131165592;
        polyline_width_overlay = 2131165593;
        polyline_width_without_animation = 2131165594;
        qr_code_image_icon_size = 2131165595;
        qr_code_image_size = 2131165596;
        size_12dp = 2131165598;
        // Last assignment in the block and the highest static-block id, 2131165599, one below
        // test_mtrl_calendar_day_cornerSize at 2131165600.
        swipe_height = 2131165599;
    }
}
