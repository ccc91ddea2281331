/*
 * Gives names to fixed int values, one public static final field each, so other code can use a
 * value by its field name instead of writing the number. Most fields are set in their declaration,
 * which makes them compile-time constants that the compiler copies straight into the code that
 * reads them. Twelve are declared blank and assigned in the static block at the end, so reads of
 * those go through the field at run time and first cause the class to be initialized. Values rise
 * in declaration order, and the static block supplies exactly the numbers missing from each run.
 */
package app.resources2;

/**
 * Final so it cannot be extended; it declares only static fields and no methods, so callers read
 * each value through the class name plus the field name.
 */
public final class Dimens {
  /**
   * Starts the first run, which goes up by one per field from 2131165188 here to 2131165265 at the
   * end of the abc_ group, counting the values the static block gives the blank fields in between.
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

  /**
   * Blank final, as is the next field: Java requires exactly one assignment each, which the static
   * block makes with 2131165197 and 2131165198, the numbers between 2131165196 above and
   * 2131165199 below. Not being constant expressions, they cannot serve as switch case labels, and
   * the compiler does not copy them into other classes, so their values are read from this class
   * at run time.
   */
  public static final int abc_action_bar_stacked_max_height;

  public static final int abc_action_bar_stacked_tab_max_width;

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

  /**
   * Assigned 2131165210 in the static block, and the next field 2131165211, so the run stays
   * unbroken from 2131165209 above to 2131165212 below.
   */
  public static final int abc_cascading_menus_min_smallest_width;

  public static final int abc_config_prefDialogWidth;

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

  public static final int abc_disabled_alpha_material_dark = 2131165227;

  public static final int abc_disabled_alpha_material_light = 2131165228;

  /**
   * Blank, like the next field; the static block gives them 2131165229 and 2131165230, filling the
   * gap between 2131165228 and 2131165231.
   */
  public static final int abc_dropdownitem_icon_width;

  public static final int abc_dropdownitem_text_padding_left;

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

  /**
   * Both this and the next field are filled by the static block, with 2131165242 and 2131165243.
   */
  public static final int abc_search_view_preferred_height;

  public static final int abc_search_view_preferred_width;

  public static final int abc_seekbar_track_background_height_material = 2131165244;

  public static final int abc_seekbar_track_progress_height_material = 2131165245;

  public static final int abc_select_dialog_padding_start_material = 2131165246;

  public static final int abc_switch_padding = 2131165247;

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
   * The numbers jump here from 2131165265 to 2131165310, so values are unique but not contiguous
   * across groups; adding an offset to a field in one group does not reach a field in another.
   */
  public static final int compat_button_inset_horizontal_material = 2131165310;

  public static final int compat_button_inset_vertical_material = 2131165311;

  public static final int compat_button_padding_horizontal_material = 2131165312;

  public static final int compat_button_padding_vertical_material = 2131165313;

  public static final int compat_control_corner_material = 2131165314;

  public static final int compat_notification_large_icon_max_height = 2131165315;

  public static final int compat_notification_large_icon_max_width = 2131165316;

  /**
   * Another jump, from 2131165316 to 2131165374; this field and the next differ by one.
   */
  public static final int disabled_alpha_material_dark = 2131165374;

  public static final int disabled_alpha_material_light = 2131165375;

  /**
   * These three and the four hint_ fields after them form one run from 2131165387 to 2131165393.
   */
  public static final int highlight_alpha_material_colored = 2131165387;

  public static final int highlight_alpha_material_dark = 2131165388;

  public static final int highlight_alpha_material_light = 2131165389;

  public static final int hint_alpha_material_dark = 2131165390;

  public static final int hint_alpha_material_light = 2131165391;

  public static final int hint_pressed_alpha_material_dark = 2131165392;

  public static final int hint_pressed_alpha_material_light = 2131165393;

  /**
   * Fifteen fields one apart, 2131165572 through 2131165586, all set in their declarations, so all
   * are compile-time constants.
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
   * The last group spans 2131165615 to 2131165622; four of its eight fields are blank finals
   * filled by the static block.
   */
  public static final int tooltip_corner_radius = 2131165615;

  public static final int tooltip_horizontal_padding = 2131165616;

  public static final int tooltip_margin = 2131165617;

  /**
   * This and the next field receive 2131165618 and 2131165619 in the static block, between
   * 2131165617 above and 2131165620 below.
   */
  public static final int tooltip_precise_anchor_extra_offset;

  public static final int tooltip_precise_anchor_threshold;

  public static final int tooltip_vertical_padding = 2131165620;

  /**
   * Filled by the static block with 2131165621, and the next field with 2131165622, the two
   * highest values in the class.
   */
  public static final int tooltip_y_offset_non_touch;

  public static final int tooltip_y_offset_touch;

  static {
    // Runs once, when the class is initialized, and gives each of the twelve blank finals its
    // single value; leaving one out or assigning one twice will not compile. A read of any of
    // these fields from another class triggers this initialization first.
    abc_action_bar_stacked_max_height = 2131165197;
    abc_action_bar_stacked_tab_max_width = 2131165198;
    abc_cascading_menus_min_smallest_width = 2131165210;
    abc_config_prefDialogWidth = 2131165211;
    abc_dropdownitem_icon_width = 2131165229;
    abc_dropdownitem_text_padding_left = 2131165230;
    abc_search_view_preferred_height = 2131165242;
    abc_search_view_preferred_width = 2131165243;
    tooltip_precise_anchor_extra_offset = 2131165618;
    tooltip_precise_anchor_threshold = 2131165619;
    tooltip_y_offset_non_touch = 2131165621;
    tooltip_y_offset_touch = 2131165622;
  }
}
