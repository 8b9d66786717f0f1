/*
 * Maps the names of mipmap image resources, such as back arrows, avatars, close, share and
 * password icons, to the integer IDs that Android resource calls take. Each field is a
 * compile-time constant, so the compiler copies its value into every class that uses it, and a
 * changed value reaches those classes only after they are rebuilt.
 */
package com.lorlanex.android.player;

public final class R$mipmap {
    /**
     * All IDs here share the 0x7f0e upper half, and the lower half rises in the same order as the
     * sorted field names (0x007f, 0x00a1, 0x00a2, 0x011c, then 0x0303 onward). The lower half
     * skips values between neighbours, so an ID cannot be worked out from the one beside it.
     */
    public static final int common_back = 0x7f0e007f;
    public static final int default_ic_avatar = 0x7f0e00a1;
    public static final int default_ic_avatar_big = 0x7f0e00a2;
    public static final int ic_close = 0x7f0e011c;
    public static final int platform_bg_dialog_title_panel = 0x7f0e0303;
    public static final int platform_bg_integration_tips = 0x7f0e0304;
    public static final int platform_empty = 0x7f0e0305;
    public static final int platform_ic_blue_arrow = 0x7f0e0306;
    public static final int platform_ic_clear = 0x7f0e0307;
    public static final int platform_ic_close_window = 0x7f0e0308;
    public static final int platform_ic_common_arrow = 0x7f0e0309;
    public static final int platform_ic_common_pull_loading = 0x7f0e030a;
    public static final int platform_ic_item_collapse = 0x7f0e030b;
    public static final int platform_ic_item_expand = 0x7f0e030c;
    public static final int platform_ic_password_hide = 0x7f0e030d;
    public static final int platform_ic_password_show = 0x7f0e030e;
    public static final int platform_ic_share_friends_circle = 0x7f0e030f;
    public static final int platform_ic_share_wechat = 0x7f0e0310;
    public static final int platform_ic_title_arrow_checked = 0x7f0e0311;
    public static final int platform_ic_title_arrow_normal = 0x7f0e0312;
    public static final int platform_ic_title_back_white = 0x7f0e0313;
    public static final int platform_ic_title_bar_back = 0x7f0e0314;
    public static final int platform_ic_title_checked = 0x7f0e0315;
    public static final int platform_icon_close_dialog = 0x7f0e0316;
    public static final int platform_icon_warn_error = 0x7f0e0317;
    public static final int platform_pic_pattern_net_error = 0x7f0e0318;
    public static final int platfrom_ic_article_forward = 0x7f0e0319;
    public static final int platfrom_ic_cs_knowledge_detail_invalid = 0x7f0e031a;
    public static final int platfrom_ic_integration_gray = 0x7f0e031b;

    /**
     * The private constructor keeps the class from being instantiated, so it serves only as a
     * namespace for the constants.
     */
    private R$mipmap() {}
}
