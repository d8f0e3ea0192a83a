/*
 * Maps string resource names to integer identifiers, one public static field per name, so other
 * code can refer to each string by a constant instead of its text name. The class has no methods
 * and cannot be instantiated.
 */
package com.ixdatia.android.arch;

/**
 * Declared final so no subclass can be made from this holder.
 */
public final class R$string {
  /**
   * Because these fields are static but not final, Java does not inline their values as
   * compile-time constants; readers see whatever value the field holds at run time.
   */
  public static int abc_action_bar_home_description = 0x7f110033;
  public static int abc_action_bar_up_description = 0x7f110034;
  public static int abc_action_menu_overflow_description = 0x7f110035;
  public static int abc_action_mode_done = 0x7f110036;
  public static int abc_activity_chooser_view_see_all = 0x7f110037;
  public static int abc_activitychooserview_choose_application = 0x7f110038;
  public static int abc_capital_off = 0x7f110039;
  public static int abc_capital_on = 0x7f11003a;
  public static int abc_menu_alt_shortcut_label = 0x7f11003b;
  public static int abc_menu_ctrl_shortcut_label = 0x7f11003c;
  public static int abc_menu_delete_shortcut_label = 0x7f11003d;
  public static int abc_menu_enter_shortcut_label = 0x7f11003e;
  public static int abc_menu_function_shortcut_label = 0x7f11003f;
  public static int abc_menu_meta_shortcut_label = 0x7f110040;
  public static int abc_menu_shift_shortcut_label = 0x7f110041;
  public static int abc_menu_space_shortcut_label = 0x7f110042;
  public static int abc_menu_sym_shortcut_label = 0x7f110043;
  public static int abc_prepend_shortcut_label = 0x7f110044;
  public static int abc_search_hint = 0x7f110045;
  public static int abc_searchview_description_clear = 0x7f110046;
  public static int abc_searchview_description_query = 0x7f110047;
  public static int abc_searchview_description_search = 0x7f110048;
  public static int abc_searchview_description_submit = 0x7f110049;
  public static int abc_searchview_description_voice = 0x7f11004a;
  public static int abc_shareactionprovider_share_with = 0x7f11004b;
  public static int abc_shareactionprovider_share_with_application = 0x7f11004c;
  public static int abc_toolbar_collapse_description = 0x7f11004d;
  /**
   * The abc_ values above rise by one in declaration order, from 0x7f110033 to 0x7f11004d, but
   * this and the next two entries jump ahead, so the identifiers are not contiguous across the
   * class.
   */
  public static int app_name = 0x7f1100af;
  public static int search_menu_title = 0x7f11021f;
  public static int status_bar_notification_info_overflow = 0x7f110322;

  /**
   * A private constructor blocks instantiation, since every member is static and an instance would
   * hold nothing.
   */
  private R$string() {}
}
