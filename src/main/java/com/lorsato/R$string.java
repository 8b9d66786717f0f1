/*
 * Holds one int constant per named string and nothing else: no state, no methods and no logic.
 * Names appear in alphabetical order and the values rise strictly with them, so no two names share
 * a value.
 */
package com.lorsato;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated; its fields are read statically.
 */
public final class R$string {
    /**
     * Without this private constructor Java would add a public default one and allow pointless
     * instances.
     */
    private R$string() {}

    /**
     * Each field is a static final int with a literal initializer, so it is a compile-time
     * constant that javac copies into every class that reads it. Changing a value here leaves
     * already-compiled callers holding the old number until they are recompiled. Values from here
     * through abc_toolbar_collapse_description run one apart, from 2131820569 to 2131820595, which
     * is 27 names.
     */
    public static final int abc_action_bar_home_description = 2131820569;
    public static final int abc_action_bar_up_description = 2131820570;
    public static final int abc_action_menu_overflow_description = 2131820571;
    public static final int abc_action_mode_done = 2131820572;
    public static final int abc_activity_chooser_view_see_all = 2131820573;
    public static final int abc_activitychooserview_choose_application = 2131820574;
    public static final int abc_capital_off = 2131820575;
    public static final int abc_capital_on = 2131820576;
    public static final int abc_menu_alt_shortcut_label = 2131820577;
    public static final int abc_menu_ctrl_shortcut_label = 2131820578;
    public static final int abc_menu_delete_shortcut_label = 2131820579;
    public static final int abc_menu_enter_shortcut_label = 2131820580;
    public static final int abc_menu_function_shortcut_label = 2131820581;
    public static final int abc_menu_meta_shortcut_label = 2131820582;
    public static final int abc_menu_shift_shortcut_label = 2131820583;
    public static final int abc_menu_space_shortcut_label = 2131820584;
    public static final int abc_menu_sym_shortcut_label = 2131820585;
    public static final int abc_prepend_shortcut_label = 2131820586;
    public static final int abc_search_hint = 2131820587;
    public static final int abc_searchview_description_clear = 2131820588;
    public static final int abc_searchview_description_query = 2131820589;
    public static final int abc_searchview_description_search = 2131820590;
    public static final int abc_searchview_description_submit = 2131820591;
    public static final int abc_searchview_description_voice = 2131820592;
    public static final int abc_shareactionprovider_share_with = 2131820593;
    public static final int abc_shareactionprovider_share_with_application = 2131820594;
    public static final int abc_toolbar_collapse_description = 2131820595;
    /**
     * The run breaks here: app_name is 2131820608, 13 above the previous value. An ID therefore
     * cannot be derived from another by adding an offset, so always reference the named field.
     */
    public static final int app_name = 2131820608;
    public static final int common_cancel = 2131820664;
    public static final int common_ok = 2131820668;
    public static final int common_tips = 2131820669;
    public static final int course_detail_free_notice = 2131820676;
    public static final int course_empty = 2131820677;
    public static final int durationformatlong = 2131820688;
    /**
     * durationformatlong and durationformatlong1 are separate constants with adjacent values
     * 2131820688 and 2131820689; the trailing digit does not make one an alias of the other.
     */
    public static final int durationformatlong1 = 2131820689;
    public static final int durationformatshort = 2131820690;
    public static final int fgh_mask_bottom = 2131820728;
    public static final int fgh_mask_top_pull = 2131820729;
    public static final int fgh_mask_top_release = 2131820730;
    public static final int fgh_text_game_over = 2131820731;
    public static final int fgh_text_loading = 2131820732;
    public static final int fgh_text_loading_failed = 2131820733;
    public static final int fgh_text_loading_finish = 2131820734;
    /**
     * load_more_text (2131820906) and platform_load_more_text (2131821111) are distinct IDs
     * despite the overlapping names, so swapping one for the other selects a different entry.
     */
    public static final int load_more_text = 2131820906;
    public static final int message_call_phone_deny_again = 2131820938;
    public static final int message_take_phote_deny_again = 2131820950;
    public static final int network_error_retry = 2131821010;
    /**
     * The pickerview names form a contiguous block of eight, from 2131821100 to 2131821107.
     */
    public static final int pickerview_cancel = 2131821100;
    public static final int pickerview_day = 2131821101;
    public static final int pickerview_hours = 2131821102;
    public static final int pickerview_minutes = 2131821103;
    public static final int pickerview_month = 2131821104;
    public static final int pickerview_seconds = 2131821105;
    public static final int pickerview_submit = 2131821106;
    public static final int pickerview_year = 2131821107;
    public static final int platform_app_slogan_notice = 2131821109;
    public static final int platform_cancel = 2131821110;
    public static final int platform_load_more_text = 2131821111;
    public static final int platform_ok = 2131821112;
    public static final int platform_waiting = 2131821113;
    public static final int search_menu_title = 2131821207;
    /**
     * The srl names run from 2131821236 to 2131821252 with no gaps, which is 17 consecutive
     * constants.
     */
    public static final int srl_component_falsify = 2131821236;
    public static final int srl_content_empty = 2131821237;
    public static final int srl_footer_failed = 2131821238;
    public static final int srl_footer_finish = 2131821239;
    public static final int srl_footer_loading = 2131821240;
    public static final int srl_footer_nothing = 2131821241;
    public static final int srl_footer_pulling = 2131821242;
    public static final int srl_footer_refreshing = 2131821243;
    public static final int srl_footer_release = 2131821244;
    public static final int srl_header_failed = 2131821245;
    public static final int srl_header_finish = 2131821246;
    public static final int srl_header_loading = 2131821247;
    public static final int srl_header_pulling = 2131821248;
    public static final int srl_header_refreshing = 2131821249;
    public static final int srl_header_release = 2131821250;
    public static final int srl_header_secondary = 2131821251;
    public static final int srl_header_update = 2131821252;
    /**
     * This is the highest value in the table. Because every value above is distinct, each name
     * resolves to its own entry; adding a name with a reused number would make two names point at
     * one entry.
     */
    public static final int status_bar_notification_info_overflow = 2131821256;
}
