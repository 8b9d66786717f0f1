/*
 * Gives each mipmap image resource of this module a named int id, so code can pick an image by
 * constant instead of by raw number. Every field is public static final int with a literal
 * initializer, which makes it a compile-time constant that javac copies into each class that reads
 * it. Changing a value here has no effect on those classes until they are recompiled too. Ids rise
 * in step with the alphabetical order of the names but skip numbers, so no id can be worked out
 * from a neighbour. The class holds no state.
 */
package com.zaltenex.newclass.order;

/**
 * A top-level class whose name contains a dollar sign, so callers write R$mipmap.ic_close in full
 * rather than reaching it as a member of another class.
 */
public final class R$mipmap {
  /**
   * The bg_ entries come in plain and _light pairs, as here and on the next field. The two are
   * separate ids, and the code that shows the image decides which one to use.
   */
  public static final int bg_china_icon = 2131624011;

  public static final int bg_china_light_icon = 2131624012;

  public static final int bg_integration_coupon_left = 2131624022;

  public static final int bg_integration_coupon_left_1 = 2131624023;

  public static final int bg_integration_coupon_left_huazhu = 2131624024;

  public static final int bg_integration_coupon_right = 2131624025;

  public static final int bg_integration_coupon_right_1 = 2131624026;

  public static final int bg_integration_coupon_right_huazhu = 2131624027;

  /**
   * The four numbered discount backgrounds have consecutive ids, from 2131624028 for _1 to
   * 2131624031 for _4. Even so, callers should name each constant rather than add the suffix to
   * the first id, because other groups in this class have gaps.
   */
  public static final int bg_integration_discount_1 = 2131624028;

  public static final int bg_integration_discount_2 = 2131624029;

  public static final int bg_integration_discount_3 = 2131624030;

  public static final int bg_integration_discount_4 = 2131624031;

  public static final int bg_people_icon = 2131624035;

  public static final int bg_people_light_icon = 2131624036;

  public static final int bg_sfz_light = 2131624037;

  public static final int bg_view_color_circle = 2131624041;

  public static final int bg_view_color_line_shade = 2131624042;

  public static final int bg_view_color_shade = 2131624043;

  /**
   * Ids jump here from 2131624043 to 2131624063, one of several gaps in the sequence.
   */
  public static final int common_back = 2131624063;

  public static final int coupon_icon_has_exchange = 2131624087;

  public static final int default_ic_avatar = 2131624097;

  public static final int default_ic_avatar_big = 2131624098;

  /**
   * ic_close is a different id from icon_flash_close_normal, icon_flash_close_white and the other
   * close icons below, so replacing one does not change the others.
   */
  public static final int ic_close = 2131624220;

  public static final int ic_return = 2131624271;

  public static final int icon_exchange_course = 2131624349;

  public static final int icon_flash_close_normal = 2131624351;

  public static final int icon_flash_close_white = 2131624352;

  public static final int icon_flash_progress_loading = 2131624353;

  /**
   * The iv_ entries follow the icon_ entries, as their names sort, and continue the rising order.
   */
  public static final int iv_megvii_idcard_auth_toast_tip = 2131624443;

  public static final int iv_megvii_idcard_cn_back = 2131624444;

  public static final int iv_megvii_idcard_cn_back_h = 2131624445;

  public static final int iv_megvii_idcard_cn_sdf_emblem = 2131624446;

  public static final int iv_megvii_idcard_cn_sfz_face_side = 2131624447;

  public static final int iv_megvii_liveness_checked = 2131624448;

  public static final int iv_megvii_liveness_unchecked = 2131624449;

  public static final int iv_megvii_logo = 2131624450;

  public static final int iv_megvii_success = 2131624451;

  /**
   * The off and on radio images are adjacent ids, 2131624592 and 2131624593. A two-state
   * pay-method selector must refer to both constants.
   */
  public static final int order_btn_pay_radio_off = 2131624592;

  public static final int order_btn_pay_radio_on = 2131624593;

  public static final int order_category_detail_pop_window_close_icon = 2131624594;

  public static final int order_coupon_already_use_icon = 2131624595;

  public static final int order_coupon_bg_condition = 2131624596;

  public static final int order_coupon_bg_info = 2131624597;

  /**
   * The four coupon state icons, exchanged, expired, received and used, take consecutive ids
   * 2131624598 to 2131624601. They are listed alphabetically, not in the order a coupon moves
   * through its states.
   */
  public static final int order_coupon_ic_state_exchanged = 2131624598;

  public static final int order_coupon_ic_state_expired = 2131624599;

  public static final int order_coupon_ic_state_received = 2131624600;

  public static final int order_coupon_ic_state_used = 2131624601;

  /**
   * Each coupon type icon has blue, disable and red variants with consecutive ids, so a type and a
   * colour together select exactly one constant.
   */
  public static final int order_coupon_ic_type_discount_blue = 2131624602;

  public static final int order_coupon_ic_type_discount_disable = 2131624603;

  public static final int order_coupon_ic_type_discount_red = 2131624604;

  public static final int order_coupon_ic_type_full_discount_blue = 2131624605;

  public static final int order_coupon_ic_type_full_discount_disable = 2131624606;

  public static final int order_coupon_ic_type_full_discount_red = 2131624607;

  public static final int order_coupon_item_desc_bg = 2131624608;

  public static final int order_coupon_out_date_icon = 2131624609;

  public static final int order_coupon_type_discount_icon = 2131624610;

  public static final int order_coupon_type_satisfy_reduce_icon = 2131624611;

  public static final int order_coupon_type_unable_bg = 2131624612;

  public static final int order_delivery_copy = 2131624613;

  public static final int order_delivery_error = 2131624614;

  public static final int order_delivery_gift = 2131624615;

  public static final int order_delivery_icon = 2131624616;

  /**
   * Most delivery states pair a normal icon with a _gray one on the next id; for example, got is
   * 2131624617 and got_gray is 2131624618. order_delivery_state_sign is the only state listed here
   * without a _gray partner.
   */
  public static final int order_delivery_state_got = 2131624617;

  public static final int order_delivery_state_got_gray = 2131624618;

  public static final int order_delivery_state_on_load = 2131624619;

  public static final int order_delivery_state_on_load_gray = 2131624620;

  public static final int order_delivery_state_order = 2131624621;

  public static final int order_delivery_state_order_gray = 2131624622;

  public static final int order_delivery_state_sending = 2131624623;

  public static final int order_delivery_state_sending_gray = 2131624624;

  public static final int order_delivery_state_sign = 2131624625;

  public static final int order_encroll_success_bg = 2131624626;

  public static final int order_ic_address = 2131624627;

  public static final int order_ic_bar_address = 2131624628;

  public static final int order_ic_confirm_agreement_normal = 2131624629;

  public static final int order_ic_confirm_agreement_selected = 2131624630;

  public static final int order_ic_confirm_delete = 2131624631;

  public static final int order_ic_confirm_freight_mark = 2131624632;

  public static final int order_ic_confirm_warn = 2131624633;

  public static final int order_ic_consult = 2131624634;

  public static final int order_ic_detail_arrow = 2131624635;

  public static final int order_ic_detail_logistics = 2131624636;

  public static final int order_ic_dot_left = 2131624637;

  public static final int order_ic_dot_right = 2131624638;

  public static final int order_ic_empty_address = 2131624639;

  public static final int order_ic_empty_coupon = 2131624640;

  public static final int order_ic_empty_order = 2131624641;

  public static final int order_ic_make_receipt_arrow = 2131624642;

  public static final int order_ic_more = 2131624643;

  public static final int order_ic_pay_ali = 2131624644;

  public static final int order_ic_pay_fenqile = 2131624645;

  public static final int order_ic_pay_hbfq = 2131624646;

  public static final int order_ic_pay_hbyyf = 2131624647;

  public static final int order_ic_pay_hq = 2131624648;

  public static final int order_ic_pay_jd = 2131624649;

  public static final int order_ic_pay_type = 2131624650;

  public static final int order_ic_pay_wechat = 2131624651;

  /**
   * Three numbered step icons and one arrow icon take ids 2131624652 to 2131624655. The arrow
   * sorts after the steps only because of its name.
   */
  public static final int order_ic_pintuan_step_1 = 2131624652;

  public static final int order_ic_pintuan_step_2 = 2131624653;

  public static final int order_ic_pintuan_step_3 = 2131624654;

  public static final int order_ic_pintuan_step_arrow = 2131624655;

  public static final int order_ic_price_divider = 2131624656;

  /**
   * The proxy_sign entries are ordered by name, so failed, normal and success appear in that
   * order, which is not the order of any status flow.
   */
  public static final int order_ic_proxy_sign_complete_failed = 2131624657;

  public static final int order_ic_proxy_sign_complete_normal = 2131624658;

  public static final int order_ic_proxy_sign_complete_success = 2131624659;

  public static final int order_ic_proxy_sign_material_audit_failed = 2131624660;

  public static final int order_ic_proxy_sign_material_audit_ing = 2131624661;

  public static final int order_ic_proxy_sign_material_audit_normal = 2131624662;

  public static final int order_ic_proxy_sign_material_submit = 2131624663;

  public static final int order_ic_recommend = 2131624664;

  public static final int order_ic_right = 2131624665;

  public static final int order_ic_rmb = 2131624666;

  /**
   * Checked and unchecked list icons are separate constants, and a list row has to switch between
   * the two ids itself.
   */
  public static final int order_icon_address_man_list_checked = 2131624667;

  public static final int order_icon_address_man_list_unchecked = 2131624668;

  public static final int order_icon_arrow_right = 2131624669;

  public static final int order_icon_dotted_line = 2131624670;

  public static final int order_icon_enroll_success = 2131624671;

  public static final int order_item_address_man_list_edit_icon = 2131624672;

  public static final int order_item_user_address_delete_icon = 2131624673;

  public static final int order_make_receipt_selected_selector_icon = 2131624674;

  public static final int order_make_receipt_unselected_radio_btn_icon = 2131624675;

  /**
   * The platform_ entries continue the sequence without a gap from 2131624707 to 2131624728.
   */
  public static final int platform_bg_dialog_title_panel = 2131624707;

  public static final int platform_bg_integration_tips = 2131624708;

  public static final int platform_empty = 2131624709;

  public static final int platform_ic_blue_arrow = 2131624710;

  public static final int platform_ic_clear = 2131624711;

  public static final int platform_ic_close_window = 2131624712;

  public static final int platform_ic_common_arrow = 2131624713;

  public static final int platform_ic_common_pull_loading = 2131624714;

  public static final int platform_ic_item_collapse = 2131624715;

  public static final int platform_ic_item_expand = 2131624716;

  public static final int platform_ic_password_hide = 2131624717;

  public static final int platform_ic_password_show = 2131624718;

  public static final int platform_ic_share_friends_circle = 2131624719;

  public static final int platform_ic_share_wechat = 2131624720;

  public static final int platform_ic_title_arrow_checked = 2131624721;

  public static final int platform_ic_title_arrow_normal = 2131624722;

  public static final int platform_ic_title_back_white = 2131624723;

  public static final int platform_ic_title_bar_back = 2131624724;

  public static final int platform_ic_title_checked = 2131624725;

  public static final int platform_icon_close_dialog = 2131624726;

  public static final int platform_icon_warn_error = 2131624727;

  public static final int platform_pic_pattern_net_error = 2131624728;

  /**
   * The platfrom_ spelling sorts after every platform_ entry, so a search for the platform_ prefix
   * will not find these three ids.
   */
  public static final int platfrom_ic_article_forward = 2131624729;

  public static final int platfrom_ic_cs_knowledge_detail_invalid = 2131624730;

  public static final int platfrom_ic_integration_gray = 2131624731;

  /**
   * The last two ids, 2131624869 and 2131624870, follow a large gap after 2131624731.
   */
  public static final int wechatsale_goods_detail_icon_add_teacher = 2131624869;

  public static final int wechatsale_ic_xiaoguo = 2131624870;

  /**
   * A private constructor keeps the class from being instantiated, since every member is a static
   * constant.
   */
  private R$mipmap() {
  }
}
