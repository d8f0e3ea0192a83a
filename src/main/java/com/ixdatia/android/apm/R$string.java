/*
 * Keeps integer identifiers for string resources as static fields, one per name, so other code can
 * refer to a string by number; the class has no methods and no state beyond these values.
 */
package com.ixdatia.android.apm;

/**
 * A class that stores references to resources.
 */
public final class R$string {

    /**
     * The private constructor stops instances from being made, since every member is static.
     */
    private R$string() {}

    /**
     * Fields are not final, so any code may reassign them at run time, and callers read the
     * current value rather than a constant copied in when they were compiled.
     */
    public static int abc_action_bar_home_description = 2131820595;

    public static int abc_action_bar_up_description = 2131820596;

    public static int abc_action_menu_overflow_description = 2131820597;

    public static int abc_action_mode_done = 2131820598;

    public static int abc_activity_chooser_view_see_all = 2131820599;

    public static int abc_activitychooserview_choose_application = 2131820600;

    public static int abc_capital_off = 2131820601;

    public static int abc_capital_on = 2131820602;

    public static int abc_menu_alt_shortcut_label = 2131820603;

    public static int abc_menu_ctrl_shortcut_label = 2131820604;

    public static int abc_menu_delete_shortcut_label = 2131820605;

    public static int abc_menu_enter_shortcut_label = 2131820606;

    public static int abc_menu_function_shortcut_label = 2131820607;

    public static int abc_menu_meta_shortcut_label = 2131820608;

    public static int abc_menu_shift_shortcut_label = 2131820609;

    public static int abc_menu_space_shortcut_label = 2131820610;

    public static int abc_menu_sym_shortcut_label = 2131820611;

    public static int abc_prepend_shortcut_label = 2131820612;

    public static int abc_search_hint = 2131820613;

    public static int abc_searchview_description_clear = 2131820614;

    public static int abc_searchview_description_query = 2131820615;

    public static int abc_searchview_description_search = 2131820616;

    public static int abc_searchview_description_submit = 2131820617;

    public static int abc_searchview_description_voice = 2131820618;

    public static int abc_shareactionprovider_share_with = 2131820619;

    public static int abc_shareactionprovider_share_with_application = 2131820620;

    public static int abc_toolbar_collapse_description = 2131820621;

    /**
     * The fields above rise by one each, from 2131820595 to 2131820621, while this value jumps to
     * 2131820719.
     */
    public static int app_name = 2131820719;

    public static int search_menu_title = 2131821087;

    /**
     * Every value in the class is distinct, so each number maps back to exactly one field name.
     */
    public static int status_bar_notification_info_overflow = 2131821346;
}
