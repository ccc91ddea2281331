/*
 * Gives names to fixed int values through public static final fields, so callers refer to each
 * value by field name. Fields with an initializer in their declaration are compile-time constants
 * that the compiler copies into the code reading them; the forty-five blank ones get their values
 * only in the static block at the end, so each read of those goes through the field and first
 * initializes the class. Sorted by value, the fields form runs one apart, and the blank fields
 * take the numbers that the initialized ones skip.
 */
package app.resources2;

/**
 * Final and holding only static fields, so it cannot be extended and its values are read through
 * the class name.
 */
public final class Drawables {
  /**
   * Blank final, set to 2131230837 in the static block; that number starts a run that goes up by
   * one per field, with no gap, to 2131230922 at abc_vector_test.
   */
  public static final int abc_ab_share_pack_mtrl_alpha;

  /**
   * Initialized here, so it is a compile-time constant, unlike its blank neighbours whose values
   * come from the static block.
   */
  public static final int abc_action_bar_item_background_material = 2131230838;

  /**
   * This field and the next two get 2131230839, 2131230840 and 2131230841 from the static block,
   * filling the gap before 2131230842.
   */
  public static final int abc_btn_borderless_material;

  public static final int abc_btn_check_material;

  public static final int abc_btn_check_material_anim;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230842;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230843;

  /**
   * Four blank fields in a row, set to 2131230844 through 2131230847 in the static block.
   */
  public static final int abc_btn_colored_material;

  public static final int abc_btn_default_mtrl_shape;

  public static final int abc_btn_radio_material;

  public static final int abc_btn_radio_material_anim;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230848;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230849;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230850;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230851;

  /**
   * Three more blank fields, 2131230852 to 2131230854, between 2131230851 above and 2131230855
   * below.
   */
  public static final int abc_cab_background_internal_bg;

  public static final int abc_cab_background_top_material;

  public static final int abc_cab_background_top_mtrl_alpha;

  public static final int abc_control_background_material = 2131230855;

  /**
   * This and the next field take 2131230856 and 2131230857 from the static block.
   */
  public static final int abc_dialog_material_background;

  public static final int abc_edit_text_material;

  public static final int abc_ic_ab_back_material = 2131230858;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230859;

  public static final int abc_ic_clear_material = 2131230860;

  /**
   * Filled by the static block with 2131230861, the only number between 2131230860 above and
   * 2131230862 below.
   */
  public static final int abc_ic_commit_search_api_mtrl_alpha;

  public static final int abc_ic_go_search_api_material = 2131230862;

  /**
   * This and the next field take 2131230863 and 2131230864; the three after the overflow field
   * take 2131230866 to 2131230868.
   */
  public static final int abc_ic_menu_copy_mtrl_am_alpha;

  public static final int abc_ic_menu_cut_mtrl_alpha;

  public static final int abc_ic_menu_overflow_material = 2131230865;

  public static final int abc_ic_menu_paste_mtrl_am_alpha;

  public static final int abc_ic_menu_selectall_mtrl_alpha;

  public static final int abc_ic_menu_share_mtrl_alpha;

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

  public static final int abc_list_divider_material = 2131230879;

  /**
   * Given 2131230880 by the static block, the gap between 2131230879 and 2131230881.
   */
  public static final int abc_list_divider_mtrl_alpha;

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

  /**
   * Five blank fields in a row, set to 2131230891 through 2131230895 in the static block.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult;

  public static final int abc_popup_background_mtrl_mult;

  public static final int abc_ratingbar_indicator_material;

  public static final int abc_ratingbar_material;

  public static final int abc_ratingbar_small_material;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230896;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230897;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230898;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230899;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230900;

  /**
   * Eight blank fields, 2131230901 to 2131230908, all assigned in the static block; only the tab
   * indicator field after them has its number in the declaration.
   */
  public static final int abc_seekbar_thumb_material;

  public static final int abc_seekbar_tick_mark_material;

  public static final int abc_seekbar_track_material;

  public static final int abc_spinner_mtrl_am_alpha;

  public static final int abc_spinner_textfield_background_material;

  public static final int abc_switch_thumb_material;

  public static final int abc_switch_track_mtrl_alpha;

  public static final int abc_tab_indicator_material;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230909;

  /**
   * Twelve blank fields follow, 2131230910 to 2131230921, the longest stretch set by the static
   * block.
   */
  public static final int abc_text_cursor_material;

  public static final int abc_text_select_handle_left_mtrl_dark;

  public static final int abc_text_select_handle_left_mtrl_light;

  public static final int abc_text_select_handle_middle_mtrl_dark;

  public static final int abc_text_select_handle_middle_mtrl_light;

  public static final int abc_text_select_handle_right_mtrl_dark;

  public static final int abc_text_select_handle_right_mtrl_light;

  public static final int abc_textfield_activated_mtrl_alpha;

  public static final int abc_textfield_default_mtrl_alpha;

  public static final int abc_textfield_search_activated_mtrl_alpha;

  public static final int abc_textfield_search_default_mtrl_alpha;

  public static final int abc_textfield_search_material;

  /**
   * Ends the unbroken run at 2131230922; the next field jumps to 2131231028, so adding an offset
   * to a field in one group does not reach a field in another.
   */
  public static final int abc_vector_test = 2131230922;

  /**
   * Two runs of four, 2131231028 to 2131231031 and then 2131231038 to 2131231041, each set in its
   * declaration.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231028;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231029;

  public static final int btn_checkbox_unchecked_mtrl = 2131231030;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231031;

  public static final int btn_radio_off_mtrl = 2131231038;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231039;

  public static final int btn_radio_on_mtrl = 2131231040;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231041;

  /**
   * Twelve fields one apart, 2131231240 through 2131231251.
   */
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
   * The last two values, 2131231256 and 2131231257, come after a gap that skips 2131231252 to
   * 2131231255.
   */
  public static final int tooltip_frame_dark = 2131231256;

  public static final int tooltip_frame_light = 2131231257;

  static {
    // Runs once, during class initialization, and gives each of the forty-five blank finals above
    // its one value; Java rejects the class if any is left unassigned or assigned twice. A read of
    // any of these fields from another class triggers this block first.
    abc_ab_share_pack_mtrl_alpha = 2131230837;
    abc_btn_borderless_material = 2131230839;
    abc_btn_check_material = 2131230840;
    abc_btn_check_material_anim = 2131230841;
    abc_btn_colored_material = 2131230844;
    abc_btn_default_mtrl_shape = 2131230845;
    abc_btn_radio_material = 2131230846;
    abc_btn_radio_material_anim = 2131230847;
    abc_cab_background_internal_bg = 2131230852;
    abc_cab_background_top_material = 2131230853;
    abc_cab_background_top_mtrl_alpha = 2131230854;
    abc_dialog_material_background = 2131230856;
    abc_edit_text_material = 2131230857;
    abc_ic_commit_search_api_mtrl_alpha = 2131230861;
    abc_ic_menu_copy_mtrl_am_alpha = 2131230863;
    abc_ic_menu_cut_mtrl_alpha = 2131230864;
    abc_ic_menu_paste_mtrl_am_alpha = 2131230866;
    abc_ic_menu_selectall_mtrl_alpha = 2131230867;
    abc_ic_menu_share_mtrl_alpha = 2131230868;
    abc_list_divider_mtrl_alpha = 2131230880;
    abc_menu_hardkey_panel_mtrl_mult = 2131230891;
    abc_popup_background_mtrl_mult = 2131230892;
    abc_ratingbar_indicator_material = 2131230893;
    abc_ratingbar_material = 2131230894;
    abc_ratingbar_small_material = 2131230895;
    abc_seekbar_thumb_material = 2131230901;
    abc_seekbar_tick_mark_material = 2131230902;
    abc_seekbar_track_material = 2131230903;
    abc_spinner_mtrl_am_alpha = 2131230904;
    abc_spinner_textfield_background_material = 2131230905;
    abc_switch_thumb_material = 2131230906;
    abc_switch_track_mtrl_alpha = 2131230907;
    abc_tab_indicator_material = 2131230908;
    abc_text_cursor_material = 2131230910;
    abc_text_select_handle_left_mtrl_dark = 2131230911;
    abc_text_select_handle_left_mtrl_light = 2131230912;
    abc_text_select_handle_middle_mtrl_dark = 2131230913;
    abc_text_select_handle_middle_mtrl_light = 2131230914;
    abc_text_select_handle_right_mtrl_dark = 2131230915;
    abc_text_select_handle_right_mtrl_light = 2131230916;
    abc_textfield_activated_mtrl_alpha = 2131230917;
    abc_textfield_default_mtrl_alpha = 2131230918;
    abc_textfield_search_activated_mtrl_alpha = 2131230919;
    abc_textfield_search_default_mtrl_alpha = 2131230920;
    abc_textfield_search_material = 2131230921;
  }
}
