/*
 * Maps each drawable name to a fixed int ID, one public static final field per name, with no
 * methods and no state beyond these constants. Every value is a literal, so each field is a
 * compile-time constant that other classes copy into their own code when compiled, rather than
 * reading it here at run time. The values rise strictly in the order the fields are declared, but
 * not in steps of one, so code should always refer to an ID by its field name and never compute
 * one from another.
 */
package com.test.rommatch;

/**
 * Declared final with no instance fields or methods, so there is nothing to subclass or construct
 * for; callers only read its static constants, such as R$drawable.main_bg.
 */
public final class R$drawable {
  /**
   * Each name must stay unique within this class, and each value is distinct from every other
   * value here; two fields with the same number would make two names resolve to the same drawable.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  public static final int abc_btn_check_material = 2131230730;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;

  public static final int abc_btn_colored_material = 2131230733;

  public static final int abc_btn_default_mtrl_shape = 2131230734;

  public static final int abc_btn_radio_material = 2131230735;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230736;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230737;

  /**
   * The 00001 and 00012 suffixes are part of the names and are used as they stand; this ID,
   * 2131230738, and the next, 2131230739, are adjacent only because of declaration order, not
   * because of any rule tying frame numbers to values.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230738;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230739;

  public static final int abc_cab_background_internal_bg = 2131230740;

  public static final int abc_cab_background_top_material = 2131230741;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230742;

  public static final int abc_control_background_material = 2131230743;

  public static final int abc_dialog_material_background = 2131230744;

  public static final int abc_edit_text_material = 2131230745;

  public static final int abc_ic_ab_back_material = 2131230746;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230747;

  public static final int abc_ic_clear_material = 2131230748;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230749;

  public static final int abc_ic_go_search_api_material = 2131230750;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230751;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230752;

  public static final int abc_ic_menu_overflow_material = 2131230753;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230754;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230755;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230756;

  public static final int abc_ic_search_api_material = 2131230757;

  public static final int abc_ic_star_black_16dp = 2131230758;

  public static final int abc_ic_star_black_36dp = 2131230759;

  public static final int abc_ic_star_black_48dp = 2131230760;

  public static final int abc_ic_star_half_black_16dp = 2131230761;

  public static final int abc_ic_star_half_black_36dp = 2131230762;

  public static final int abc_ic_star_half_black_48dp = 2131230763;

  public static final int abc_ic_voice_search_api_material = 2131230764;

  public static final int abc_item_background_holo_dark = 2131230765;

  public static final int abc_item_background_holo_light = 2131230766;

  public static final int abc_list_divider_material = 2131230767;

  public static final int abc_list_divider_mtrl_alpha = 2131230768;

  public static final int abc_list_focused_holo = 2131230769;

  public static final int abc_list_longpressed_holo = 2131230770;

  public static final int abc_list_pressed_holo_dark = 2131230771;

  public static final int abc_list_pressed_holo_light = 2131230772;

  /**
   * Dark and light variants are separate constants with adjacent values here (2131230773 and
   * 2131230774), but choosing between them by adding one would break as soon as any ID changes, so
   * pick the field by name.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230773;

  public static final int abc_list_selector_background_transition_holo_light = 2131230774;

  public static final int abc_list_selector_disabled_holo_dark = 2131230775;

  public static final int abc_list_selector_disabled_holo_light = 2131230776;

  public static final int abc_list_selector_holo_dark = 2131230777;

  public static final int abc_list_selector_holo_light = 2131230778;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;

  public static final int abc_popup_background_mtrl_mult = 2131230780;

  public static final int abc_ratingbar_indicator_material = 2131230781;

  public static final int abc_ratingbar_material = 2131230782;

  public static final int abc_ratingbar_small_material = 2131230783;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230788;

  public static final int abc_seekbar_thumb_material = 2131230789;

  public static final int abc_seekbar_tick_mark_material = 2131230790;

  public static final int abc_seekbar_track_material = 2131230791;

  public static final int abc_spinner_mtrl_am_alpha = 2131230792;

  public static final int abc_spinner_textfield_background_material = 2131230793;

  public static final int abc_switch_thumb_material = 2131230794;

  public static final int abc_switch_track_mtrl_alpha = 2131230795;

  public static final int abc_tab_indicator_material = 2131230796;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230797;

  public static final int abc_text_cursor_material = 2131230798;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230799;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230800;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230801;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230802;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230803;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230804;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230805;

  public static final int abc_textfield_default_mtrl_alpha = 2131230806;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230807;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230808;

  public static final int abc_textfield_search_material = 2131230809;

  /**
   * This is the last of the run of consecutive values starting at 2131230727; the next field jumps
   * from 2131230810 to 2131230838, a gap of 28, which shows why arithmetic across fields is not
   * reliable.
   */
  public static final int abc_vector_test = 2131230810;

  /**
   * The hide and show pair sits at 2131230838 and 2131230839; because both are compile-time
   * constants, changing either value requires recompiling every class that uses it, or those
   * classes keep the old number.
   */
  public static final int avd_hide_password = 2131230838;

  public static final int avd_show_password = 2131230839;

  /**
   * From here on the values skip by uneven amounts, for example 2131230840 to 2131230852, a step
   * of 12, so the ordering stays ascending while the spacing varies.
   */
  public static final int banner = 2131230840;

  public static final int bg_dialog_floating_window_permission_tips = 2131230852;

  public static final int bg_dialog_permissiontps = 2131230853;

  public static final int bg_dialog_permissiontps_repair = 2131230854;

  public static final int bg_fragment_permission_list_repair = 2131230860;

  public static final int bg_permissionopenprogress_btn = 2131230876;

  public static final int bg_repaire_bt = 2131230878;

  public static final int bg_toast = 2131230893;

  public static final int blue_loading_anim = 2131230902;

  public static final int brvah_sample_footer_loading = 2131230906;

  public static final int brvah_sample_footer_loading_progress = 2131230907;

  /**
   * A name containing a word such as color still maps to an ID like any other field in this class;
   * the int says nothing about its content and must be passed to a lookup to be used.
   */
  public static final int color_app_bg = 2131230928;

  public static final int complete = 2131230935;

  public static final int default_image = 2131230939;

  public static final int design_bottom_navigation_item_background = 2131230944;

  public static final int design_fab_background = 2131230945;

  public static final int design_ic_visibility = 2131230946;

  public static final int design_ic_visibility_off = 2131230947;

  public static final int design_password_eye = 2131230948;

  public static final int design_snackbar_background = 2131230949;

  public static final int ic_fragment_permission_list_image = 2131231004;

  /**
   * The background and foreground launcher entries differ by one (2131231040 and 2131231041); they
   * are still two independent constants that can be referenced separately.
   */
  public static final int ic_launcher_background = 2131231040;

  public static final int ic_launcher_foreground = 2131231041;

  public static final int ic_mtrl_chip_checked_black = 2131231042;

  public static final int ic_mtrl_chip_checked_circle = 2131231043;

  public static final int ic_mtrl_chip_close_circle = 2131231044;

  public static final int load_fail_refresh_bg = 2131231114;

  public static final int loading_bg = 2131231115;

  public static final int main_bg = 2131231125;

  public static final int mtrl_snackbar_background = 2131231131;

  public static final int mtrl_tabs_default_indicator = 2131231132;

  public static final int nav_close_bg = 2131231133;

  public static final int nav_close_black = 2131231134;

  public static final int nav_close_white = 2131231135;

  public static final int navigation_empty_icon = 2131231136;

  /**
   * The notification entries run from 2131231139 to 2131231151 with one skipped value between
   * 2131231145 and 2131231147, so not every number in this range belongs to a field in this class.
   */
  public static final int notification_action_background = 2131231139;

  public static final int notification_bg = 2131231140;

  public static final int notification_bg_low = 2131231141;

  public static final int notification_bg_low_normal = 2131231142;

  public static final int notification_bg_low_pressed = 2131231143;

  public static final int notification_bg_normal = 2131231144;

  public static final int notification_bg_normal_pressed = 2131231145;

  public static final int notification_icon_background = 2131231147;

  public static final int notification_template_icon_bg = 2131231148;

  public static final int notification_template_icon_low_bg = 2131231149;

  public static final int notification_tile_bg = 2131231150;

  public static final int notify_panel_notification_icon_bg = 2131231151;

  /**
   * The permission and progress bar entries, 2131231155 and 2131231156, follow each other
   * directly, yet nothing in this class groups them; any grouping exists only in how callers
   * choose the names.
   */
  public static final int permission_progress = 2131231155;

  public static final int pgs_bar_bg = 2131231156;

  /**
   * Each repair icon that has a done form is declared just before it, for example repair_call at
   * 2131231165 and repair_call_done at 2131231166; repair_caution and repair_loading have no such
   * partner, so a plus-one lookup would return the wrong drawable.
   */
  public static final int repair_call = 2131231165;

  public static final int repair_call_done = 2131231166;

  public static final int repair_caution = 2131231167;

  public static final int repair_exchange = 2131231168;

  public static final int repair_exchange_done = 2131231169;

  public static final int repair_keep = 2131231170;

  public static final int repair_keep_done = 2131231171;

  public static final int repair_loading = 2131231172;

  public static final int repair_locking = 2131231173;

  public static final int repair_locking_done = 2131231174;

  public static final int repair_notice = 2131231175;

  public static final int repair_notice_done = 2131231176;

  public static final int repair_ring = 2131231177;

  public static final int repair_ring_done = 2131231178;

  /**
   * Button background for the repair start control; at 2131231179 it ends the repair run, and the
   * next value jumps to 2131231196.
   */
  public static final int repair_start_btn_bg = 2131231179;

  public static final int shape_guide_bg = 2131231196;

  public static final int shape_item_bg = 2131231198;

  public static final int shape_permission_bg = 2131231201;

  public static final int shape_pgsb = 2131231202;

  public static final int shape_white_12 = 2131231217;

  public static final int tips_item_circle_bg = 2131231237;

  public static final int toast_bg = 2131231238;

  public static final int tooltip_frame_dark = 2131231239;

  public static final int tooltip_frame_light = 2131231240;

  public static final int translate_bg = 2131231241;

  /**
   * White background entries 2131231253 and 2131231254 close the class; adding a field means
   * choosing a value not already used by any other field here.
   */
  public static final int white_bg = 2131231253;

  /**
   * Last constant and highest value in the class; the closing brace follows with no static
   * initializer, so reading any field triggers no code beyond loading the class.
   */
  public static final int white_border_shape = 2131231254;
}
