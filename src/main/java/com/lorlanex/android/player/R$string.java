/*
 * Maps string resource names to the integer IDs that Android text calls such as getString or
 * setText take. The strings cover video error and definition labels, download and guide tips,
 * duration formats, picker buttons and units, refresh header and footer states, platform dialog
 * words, and action bar, menu and search descriptions. The text itself is not held here: the
 * platform looks it up from the ID for the current configuration. Being static final int
 * constants, the values are copied into calling classes when they compile, so those classes keep
 * old IDs until they are rebuilt.
 */
package com.lorlanex.android.player;

public final class R$string {
    /**
     * Every ID in this class starts with 0x7f11, and the lower half grows with the names in
     * character order, uppercase before lowercase. That is why VideoView_error_custom_title has
     * the smallest value (0x000e) and sits ahead of the abc_ group (0x0019 onward).
     */
    public static final int VideoView_error_custom_title = 0x7f11000e;
    /**
     * The abc_ entries run without a gap from 0x0019 to 0x0033, one ID per name, in name order.
     */
    public static final int abc_action_bar_home_description = 0x7f110019;
    public static final int abc_action_bar_up_description = 0x7f11001a;
    public static final int abc_action_menu_overflow_description = 0x7f11001b;
    public static final int abc_action_mode_done = 0x7f11001c;
    public static final int abc_activity_chooser_view_see_all = 0x7f11001d;
    public static final int abc_activitychooserview_choose_application = 0x7f11001e;
    public static final int abc_capital_off = 0x7f11001f;
    public static final int abc_capital_on = 0x7f110020;
    public static final int abc_menu_alt_shortcut_label = 0x7f110021;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110022;
    public static final int abc_menu_delete_shortcut_label = 0x7f110023;
    public static final int abc_menu_enter_shortcut_label = 0x7f110024;
    public static final int abc_menu_function_shortcut_label = 0x7f110025;
    public static final int abc_menu_meta_shortcut_label = 0x7f110026;
    public static final int abc_menu_shift_shortcut_label = 0x7f110027;
    public static final int abc_menu_space_shortcut_label = 0x7f110028;
    public static final int abc_menu_sym_shortcut_label = 0x7f110029;
    public static final int abc_prepend_shortcut_label = 0x7f11002a;
    public static final int abc_search_hint = 0x7f11002b;
    public static final int abc_searchview_description_clear = 0x7f11002c;
    public static final int abc_searchview_description_query = 0x7f11002d;
    public static final int abc_searchview_description_search = 0x7f11002e;
    public static final int abc_searchview_description_submit = 0x7f11002f;
    public static final int abc_searchview_description_voice = 0x7f110030;
    public static final int abc_shareactionprovider_share_with = 0x7f110031;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110032;
    public static final int abc_toolbar_collapse_description = 0x7f110033;
    public static final int app_name = 0x7f110040;
    /**
     * The three definition IDs are adjacent values, 0x0088 to 0x008a, ordered by name (high,
     * standard, ultra_clear) rather than by any quality ranking.
     */
    public static final int definition_high = 0x7f110088;
    public static final int definition_standard = 0x7f110089;
    public static final int definition_ultra_clear = 0x7f11008a;
    public static final int downlaod_tips1 = 0x7f11008d;
    public static final int downlaod_tips2 = 0x7f11008e;
    /**
     * These three durationformat IDs are separate resources. The code here does not show how their
     * texts differ, so each must be looked up by its own constant.
     */
    public static final int durationformatlong = 0x7f110090;
    public static final int durationformatlong1 = 0x7f110091;
    public static final int durationformatshort = 0x7f110092;
    public static final int fgh_mask_bottom = 0x7f1100b8;
    public static final int fgh_mask_top_pull = 0x7f1100b9;
    public static final int fgh_mask_top_release = 0x7f1100ba;
    public static final int fgh_text_game_over = 0x7f1100bb;
    public static final int fgh_text_loading = 0x7f1100bc;
    public static final int fgh_text_loading_failed = 0x7f1100bd;
    public static final int fgh_text_loading_finish = 0x7f1100be;
    public static final int guide_tips1 = 0x7f1100cc;
    public static final int guide_tips2 = 0x7f1100cd;
    public static final int ijkplayer_dummy = 0x7f1100e7;
    public static final int lesson_permission_insufficient_download_notice = 0x7f110147;
    public static final int message_call_phone_deny_again = 0x7f11018a;
    public static final int message_take_phote_deny_again = 0x7f110196;
    /**
     * The pickerview IDs from cancel to year are consecutive, 0x022c to 0x0233, and follow
     * alphabetical name order rather than the order of date and time fields.
     */
    public static final int pickerview_cancel = 0x7f11022c;
    public static final int pickerview_day = 0x7f11022d;
    public static final int pickerview_hours = 0x7f11022e;
    public static final int pickerview_minutes = 0x7f11022f;
    public static final int pickerview_month = 0x7f110230;
    public static final int pickerview_seconds = 0x7f110231;
    public static final int pickerview_submit = 0x7f110232;
    public static final int pickerview_year = 0x7f110233;
    public static final int platform_app_slogan_notice = 0x7f110235;
    public static final int platform_cancel = 0x7f110236;
    public static final int platform_load_more_text = 0x7f110237;
    public static final int platform_ok = 0x7f110238;
    public static final int platform_waiting = 0x7f110239;
    public static final int search_menu_title = 0x7f110297;
    /**
     * The srl_ group runs without a gap from 0x02b4 to 0x02c4: the footer states sort before the
     * header states, and each side is ordered by state name.
     */
    public static final int srl_component_falsify = 0x7f1102b4;
    public static final int srl_content_empty = 0x7f1102b5;
    public static final int srl_footer_failed = 0x7f1102b6;
    public static final int srl_footer_finish = 0x7f1102b7;
    public static final int srl_footer_loading = 0x7f1102b8;
    public static final int srl_footer_nothing = 0x7f1102b9;
    public static final int srl_footer_pulling = 0x7f1102ba;
    public static final int srl_footer_refreshing = 0x7f1102bb;
    public static final int srl_footer_release = 0x7f1102bc;
    public static final int srl_header_failed = 0x7f1102bd;
    public static final int srl_header_finish = 0x7f1102be;
    public static final int srl_header_loading = 0x7f1102bf;
    public static final int srl_header_pulling = 0x7f1102c0;
    public static final int srl_header_refreshing = 0x7f1102c1;
    public static final int srl_header_release = 0x7f1102c2;
    public static final int srl_header_secondary = 0x7f1102c3;
    public static final int srl_header_update = 0x7f1102c4;
    public static final int status_bar_notification_info_overflow = 0x7f1102c8;
    public static final int trying_player_lesson_download_notice = 0x7f1102fe;
    public static final int trying_player_lesson_next_notice = 0x7f1102ff;

    /**
     * The private constructor blocks instantiation, so the class serves only to hold these
     * constants.
     */
    private R$string() {}
}
