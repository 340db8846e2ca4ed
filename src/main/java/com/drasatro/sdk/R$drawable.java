/*
 * Holds named int constants for drawable entries, one per field, so code can refer to each
 * drawable by a compile-time name instead of a literal number. The class has no behaviour and no
 * mutable state: every field is static final with a constant value, and the private constructor
 * keeps it from being instantiated. Values rise strictly with the alphabetical order of the field
 * names, and no two fields share a value, so each id maps back to exactly one name.
 */
package com.drasatro.sdk;

/**
 * The dollar sign is a legal identifier character, so R$drawable is an ordinary top-level class
 * name that callers must import or qualify with that exact spelling. Being final, it cannot be
 * subclassed to add or override ids.
 */
public final class R$drawable {
  /**
   * Each field is a compile-time constant, so javac copies its value into every class that reads
   * it. If a value here changes, those classes must be recompiled or they keep the old number. All
   * values share the upper sixteen bits 0x7f08 and differ only in the low part, from 0x7f080062
   * here to 0x7f0802ee on the last field.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080062;

  public static final int abc_action_bar_item_background_material = 0x7f080063;

  public static final int abc_btn_borderless_material = 0x7f080064;

  public static final int abc_btn_check_material = 0x7f080065;

  public static final int abc_btn_check_material_anim = 0x7f080066;

  /**
   * The _000 and _015 pair sits on adjacent values, 0x7f080067 and 0x7f080068. Code should still
   * name each field rather than add 1 to the first, since neighbouring names do not always get
   * neighbouring ids in this list.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080067;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080068;

  public static final int abc_btn_colored_material = 0x7f080069;

  public static final int abc_btn_default_mtrl_shape = 0x7f08006a;

  public static final int abc_btn_radio_material = 0x7f08006b;

  public static final int abc_btn_radio_material_anim = 0x7f08006c;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08006d;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08006e;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08006f;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080070;

  public static final int abc_cab_background_internal_bg = 0x7f080071;

  public static final int abc_cab_background_top_material = 0x7f080072;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080073;

  public static final int abc_control_background_material = 0x7f080074;

  public static final int abc_dialog_material_background = 0x7f080075;

  public static final int abc_edit_text_material = 0x7f080076;

  public static final int abc_ic_ab_back_material = 0x7f080077;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080078;

  public static final int abc_ic_clear_material = 0x7f080079;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08007a;

  public static final int abc_ic_go_search_api_material = 0x7f08007b;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08007c;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08007d;

  public static final int abc_ic_menu_overflow_material = 0x7f08007e;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08007f;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080080;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080081;

  public static final int abc_ic_search_api_material = 0x7f080082;

  public static final int abc_ic_voice_search_api_material = 0x7f080083;

  public static final int abc_item_background_holo_dark = 0x7f080084;

  public static final int abc_item_background_holo_light = 0x7f080085;

  public static final int abc_list_divider_material = 0x7f080086;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080087;

  public static final int abc_list_focused_holo = 0x7f080088;

  public static final int abc_list_longpressed_holo = 0x7f080089;

  public static final int abc_list_pressed_holo_dark = 0x7f08008a;

  public static final int abc_list_pressed_holo_light = 0x7f08008b;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08008c;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08008d;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08008e;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08008f;

  public static final int abc_list_selector_holo_dark = 0x7f080090;

  public static final int abc_list_selector_holo_light = 0x7f080091;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080092;

  public static final int abc_popup_background_mtrl_mult = 0x7f080093;

  public static final int abc_ratingbar_indicator_material = 0x7f080094;

  public static final int abc_ratingbar_material = 0x7f080095;

  public static final int abc_ratingbar_small_material = 0x7f080096;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080097;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080098;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080099;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08009a;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08009b;

  public static final int abc_seekbar_thumb_material = 0x7f08009c;

  public static final int abc_seekbar_tick_mark_material = 0x7f08009d;

  public static final int abc_seekbar_track_material = 0x7f08009e;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08009f;

  public static final int abc_spinner_textfield_background_material = 0x7f0800a0;

  /**
   * The sequence jumps from 0x7f0800a0 on the previous field to 0x7f0800a3 here, so ids are not
   * contiguous. A loop or range check that treats every value between the first and last id as one
   * of these fields would meet values that match no name in this class.
   */
  public static final int abc_switch_thumb_material = 0x7f0800a3;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0800a4;

  public static final int abc_tab_indicator_material = 0x7f0800a5;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800a6;

  public static final int abc_text_cursor_material = 0x7f0800a7;

  /**
   * Another jump, from 0x7f0800a7 on the previous field to 0x7f0800ab, so the same caution about
   * ranges applies here.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800ab;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800ac;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800ad;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800ae;

  public static final int abc_textfield_search_material = 0x7f0800af;

  public static final int abc_vector_test = 0x7f0800b0;

  /**
   * The abc_ prefix ends here, and the ids leap from 0x7f0800b0 to 0x7f080136 while still
   * increasing. That keeps a binary search over the sorted values in step with a sort by name.
   */
  public static final int avd_hide_password = 0x7f080136;

  public static final int avd_show_password = 0x7f080137;

  /**
   * The four btn_checkbox fields and the four btn_radio fields occupy eight consecutive values,
   * 0x7f080178 through 0x7f08017f.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080178;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080179;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08017a;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08017b;

  public static final int btn_radio_off_mtrl = 0x7f08017c;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08017d;

  public static final int btn_radio_on_mtrl = 0x7f08017e;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08017f;

  public static final int design_fab_background = 0x7f0801ab;

  public static final int design_ic_visibility = 0x7f0801ac;

  public static final int design_ic_visibility_off = 0x7f0801ad;

  public static final int design_password_eye = 0x7f0801ae;

  public static final int design_snackbar_background = 0x7f0801af;

  public static final int ic_clock_black_24dp = 0x7f0801ce;

  public static final int ic_keyboard_black_24dp = 0x7f0801ed;

  public static final int ic_mtrl_checked_circle = 0x7f0801f5;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801f6;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801f7;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801f8;

  public static final int material_cursor_drawable = 0x7f080235;

  public static final int material_ic_calendar_black_24dp = 0x7f080236;

  public static final int material_ic_clear_black_24dp = 0x7f080237;

  public static final int material_ic_edit_black_24dp = 0x7f080238;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080239;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08023a;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08023b;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08023c;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08023d;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08023e;

  /**
   * Every value is distinct and constant, so these fields can all serve as case labels in one
   * switch statement without a duplicate-label compile error.
   */
  public static final int mtrl_dialog_background = 0x7f0802cf;

  public static final int mtrl_dropdown_arrow = 0x7f0802d0;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0802d1;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0802d2;

  public static final int mtrl_ic_cancel = 0x7f0802d3;

  public static final int mtrl_ic_error = 0x7f0802d4;

  public static final int mtrl_popupmenu_background = 0x7f0802d6;

  public static final int mtrl_tabs_default_indicator = 0x7f0802d8;

  /**
   * From navigation_empty_icon through notify_panel_notification_icon_bg, the values run from
   * 0x7f0802da to 0x7f0802e6 with no gap: thirteen fields on thirteen values.
   */
  public static final int navigation_empty_icon = 0x7f0802da;

  public static final int notification_action_background = 0x7f0802db;

  public static final int notification_bg = 0x7f0802dc;

  public static final int notification_bg_low = 0x7f0802dd;

  public static final int notification_bg_low_normal = 0x7f0802de;

  public static final int notification_bg_low_pressed = 0x7f0802df;

  public static final int notification_bg_normal = 0x7f0802e0;

  public static final int notification_bg_normal_pressed = 0x7f0802e1;

  public static final int notification_icon_background = 0x7f0802e2;

  public static final int notification_template_icon_bg = 0x7f0802e3;

  public static final int notification_template_icon_low_bg = 0x7f0802e4;

  public static final int notification_tile_bg = 0x7f0802e5;

  public static final int notify_panel_notification_icon_bg = 0x7f0802e6;

  public static final int test_custom_background = 0x7f0802eb;

  public static final int tooltip_frame_dark = 0x7f0802ed;

  public static final int tooltip_frame_light = 0x7f0802ee;

  /**
   * This empty constructor is the only one and is private, so no instance can be created outside
   * the class, and all access goes through the static fields.
   */
  private R$drawable() {}
}
